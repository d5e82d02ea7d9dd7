package com.evmetro.znj.mine.refund;

/**
 * The answer to a refund; nothing of it is read.
 */
public class RefundCountInfo {
}
