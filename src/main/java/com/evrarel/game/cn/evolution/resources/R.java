package com.evrarel.game.cn.evolution.resources;

public final class R {

    private R() {

    }


    public static final class xml {

        private xml() {

        }

        public static final int file_paths = 0x7f0d0000;

    }



    public static final class drawable {

        private drawable() {

        }

        public static final int loe_icon = 0x7f050007;

    }

}
