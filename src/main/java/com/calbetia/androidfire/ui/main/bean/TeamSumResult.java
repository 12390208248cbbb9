package com.calbetia.androidfire.ui.main.bean;

import java.math.BigDecimal;

/**
 * 团队总数 (Personal/teamSum): the team total money.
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
