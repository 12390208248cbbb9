/*
 * Carries two decimal amounts, credits and vbi, as a mutable bean; BigDecimal keeps them exact
 * instead of rounding them through binary floating point.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.math.BigDecimal;

public class CreditsAndVCoinResult {

    private BigDecimal credits;
    private BigDecimal vbi;

    public BigDecimal getCredits() {
        return credits;
    }

    public void setCredits(BigDecimal credits) {
        this.credits = credits;
    }

    public BigDecimal getVbi() {
        return vbi;
    }

    public void setVbi(BigDecimal vbi) {
        this.vbi = vbi;
    }

    @Override
    public String toString() {
        // A field left unset prints as null here, because string concatenation renders a null
        // reference that way.
        return "CreditsAndVCoinResult{" +
                "credits=" + credits +
                ", vbi=" + vbi +
                '}';
    }
}
