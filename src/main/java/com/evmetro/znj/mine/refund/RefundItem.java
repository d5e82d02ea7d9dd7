package com.evmetro.znj.mine.refund;

/**
 * The server's time with the user's free refunds left and their deadline, in seconds.
 */
public class RefundItem {

  private int timeStamp;
  private int freeRefundDateline;
  private int freeRefundTimes;

  public void setTimeStamp(int timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setFreeRefundDateline(int freeRefundDateline) {
    this.freeRefundDateline = freeRefundDateline;
  }

  public void setFreeRefundTimes(int freeRefundTimes) {
    this.freeRefundTimes = freeRefundTimes;
  }

  public int getFreeRefundTimes() {
    return freeRefundTimes;
  }

  public boolean canRefundFree() {
    return freeRefundTimes > 0 && timeStamp < freeRefundDateline;
  }
}
