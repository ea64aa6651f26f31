/*
 * Static helpers that send a message to a player, quietly doing nothing when the player is null.
 * The display variants pass the component to the player's m_5661_ with the flag true, and the chat
 * variants pass it to m_213846_. Translate variants build the component with Component.m_237115_
 * from the string, Literal variants use Component.m_237113_, and Style variants apply a
 * ChatFormatting through m_130940_ before sending.
 */
package net.calmeRia.enderdragonlib.client.utils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

public class MessageUtil {

  /**
   * The player check runs first, so a null player returns before any component is built.
   */
  public static void displayClientMessageTranslateStyle(Player player, String translatable, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(Component.m_237115_(translatable).m_130940_(color), true);
  }

  public static void displayClientMessageLiteralStyle(Player player, String message, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(Component.m_237113_(message).m_130940_(color), true);
  }

  public static void displayClientMessageTranslate(Player player, String translatable) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(Component.m_237115_(translatable), true);
  }

  public static void displayClientMessageLiteral(Player player, String message) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(Component.m_237113_(message), true);
  }

  /**
   * Only the player is checked; the colour is applied to the caller's own component through
   * m_130940_ and the result is sent.
   */
  public static void displayClientMessageStyle(Player player, @NotNull MutableComponent component, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(component.m_130940_(color), true);
  }

  public static void displayClientMessage(Player player, MutableComponent component) {
    if (checkNullPlayer(player)) return;

    player.m_5661_(component, true);
  }

  /**
   * The chat variants mirror the display ones above, but they send through m_213846_, which takes
   * no flag.
   */
  public static void chatMessageTranslateStyle(Player player, String translatable, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(Component.m_237115_(translatable).m_130940_(color));
  }

  public static void chatMessageLiteralStyle(Player player, String message, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(Component.m_237113_(message).m_130940_(color));
  }

  public static void chatMessageTranslate(Player player, String translatable) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(Component.m_237115_(translatable));
  }

  public static void chatMessageLiteral(Player player, String message) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(Component.m_237113_(message));
  }

  /**
   * The colour is applied to the caller's component through m_130940_, exactly as in
   * displayClientMessageStyle, before it is sent to chat.
   */
  public static void chatMessageStyle(Player player, @NotNull MutableComponent component, ChatFormatting color) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(component.m_130940_(color));
  }

  public static void chatMessage(Player player, MutableComponent component) {
    if (checkNullPlayer(player)) return;

    player.m_213846_(component);
  }

  /**
   * True for a null player, so the caller shows nothing.
   */
  private static boolean checkNullPlayer(Player player) {
    return player == null;
  }
}
