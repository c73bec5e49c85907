package com.alvinex.yscqtwcsb;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131361792;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131427328;

        private string() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2131623939;

        private xml() {
        }
    }
}
