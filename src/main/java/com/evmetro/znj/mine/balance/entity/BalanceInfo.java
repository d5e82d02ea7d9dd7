package com.evmetro.znj.mine.balance.entity;

/**
 * The user's balance in yuan.
 */
public class BalanceInfo {

    private double balance;

    public double getBalance() {
        return balance;
    }
}
