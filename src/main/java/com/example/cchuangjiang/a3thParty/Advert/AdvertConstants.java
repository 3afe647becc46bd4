/*
 * Declares a final class with no members, so nothing can extend it.
 */
package com.example.cchuangjiang.a3thParty.Advert;

public final class AdvertConstants {
}
