package chat.hola.com.app.SecretChat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;

/**
 * A message of a secret chat: a chat message kept under the chat's secret id.
 */
public class SecretChatMessageItem extends ChatMessageItem {
}
