/*
 * Wraps one Data object of month figures: a level name, two BigDecimal amounts, two int counts and
 * two text fields. Nothing is summed or compared here. Each getter returns exactly what was set,
 * which is null for an absent object or amount and 0 for an absent count.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.math.BigDecimal;

/**
 * Member performance for one month.
 */
public class MyAccumulateResult {

    /**
     * Null until setData runs, so check it before reading any figure.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String levelname;
        /**
         * achieve and money are BigDecimal, so amounts stay exact. Compare them with compareTo,
         * because equals also weighs scale: 1.0 and 1.00 are not equal.
         */
        private BigDecimal achieve;
        private BigDecimal money;
        /**
         * stand and stand_nanew are strings, not numbers, so they must be parsed before they can
         * be compared with achieve or achieve_new.
         */
        private String stand;
        /**
         * An absent count reads 0, which looks the same as a real zero.
         */
        private int acceptnew;
        private int achieve_new;
        private String stand_nanew;

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public BigDecimal getAchieve() {
            return achieve;
        }

        public void setAchieve(BigDecimal achieve) {
            this.achieve = achieve;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public String getStand() {
            return stand;
        }

        public void setStand(String stand) {
            this.stand = stand;
        }

        public int getAcceptnew() {
            return acceptnew;
        }

        public void setAcceptnew(int acceptnew) {
            this.acceptnew = acceptnew;
        }

        public int getAchieve_new() {
            return achieve_new;
        }

        public void setAchieve_new(int achieve_new) {
            this.achieve_new = achieve_new;
        }

        public String getStand_nanew() {
            return stand_nanew;
        }

        public void setStand_nanew(String stand_nanew) {
            this.stand_nanew = stand_nanew;
        }
    }
}
