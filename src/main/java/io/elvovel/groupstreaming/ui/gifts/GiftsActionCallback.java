package io.elvovel.groupstreaming.ui.gifts;

/**
 * Callback interface for sending gifts to indicate a action performed when gift is clicked and sent
 */
public interface GiftsActionCallback {
  void sendGift(String giftCategory, int giftPosition, int giftCoins, String giftName);
}
