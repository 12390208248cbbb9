package com.calbetia.androidfire.ui.main.bean;

import java.math.BigDecimal;

/**
 * The team's total money (Personal/teamSum).
 */
public class TeamSumResult {
    private BigDecimal money;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
