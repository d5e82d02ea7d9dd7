package com.evmetro.znj.pay;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the payment services (the wallet apps an order is paid in), which can't be had
 * here: no money moves. An order is unpaid unless a test marked it paid.
 */
public class PaymentStandIn {

    private static final Set<String> sPaidOrders = new HashSet<>();

    /**
     * Pays the order by the pay category; answers whether it is paid.
     */
    public static synchronized boolean pay(String orderNo, int payCategory) {
        return sPaidOrders.contains(orderNo);
    }

    /**
     * Marks an order paid, as a payment completed in a wallet app would; only tests call it.
     */
    public static synchronized void markPaid(String orderNo) {
        sPaidOrders.add(orderNo);
    }
}
