/*
 * Wraps a Total that holds five int counters, s1 to s5, each with its own getter and setter.
 */
package com.calbetia.androidfire.ui.sale.bean;

/**
 * Badge counts per order state.
 */
public class RedHotListResult {

    /**
     * Null until set, so callers must check it before reading any counter.
     */
    private Total total;

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public static class Total {

        /**
         * Each counter reads 0 when unset, so an absent count and a real 0 look the same. Nothing
         * here adds the counters up or limits their range.
         */
        private int s1;
        private int s2;
        private int s3;
        private int s4;
        private int s5;

        public int getS1() {
            return s1;
        }

        public void setS1(int s1) {
            this.s1 = s1;
        }

        public int getS2() {
            return s2;
        }

        public void setS2(int s2) {
            this.s2 = s2;
        }

        public int getS3() {
            return s3;
        }

        public void setS3(int s3) {
            this.s3 = s3;
        }

        public int getS4() {
            return s4;
        }

        public void setS4(int s4) {
            this.s4 = s4;
        }

        public int getS5() {
            return s5;
        }

        public void setS5(int s5) {
            this.s5 = s5;
        }
    }
}
