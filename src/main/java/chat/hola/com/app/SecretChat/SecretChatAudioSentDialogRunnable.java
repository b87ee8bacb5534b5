package chat.hola.com.app.SecretChat;

/**
 * On the UI thread, as the audio download starts: its row redraws with the progress.
 */
class SecretChatAudioSentDialogRunnable implements Runnable {
    final SecretChatAudioSentDialogListener listener;

    SecretChatAudioSentDialogRunnable(SecretChatAudioSentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
