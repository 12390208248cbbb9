/*
 * Wraps a list of credit log rows, each pairing an amount with its time and a log text. No totals
 * are computed here.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Credit log rows; time is a timestamp in seconds, as text.
 */
public class CreditsListResult {

    private List<DataListObject> data;

    public List<DataListObject> getData() {
        return data;
    }

    public void setData(List<DataListObject> data) {
        this.data = data;
    }

    public static class DataListObject {

        /**
         * BigDecimal keeps an amount such as 0.10 exact, unlike double; it is null when absent.
         */
        private BigDecimal credit;
        /**
         * Must be parsed before use. For a java.util.Date, multiply by 1000, so "60" becomes 60000
         * ms.
         */
        private String time;
        private String log;

        public BigDecimal getCredit() {
            return credit;
        }

        public void setCredit(BigDecimal credit) {
            this.credit = credit;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }
    }
}
