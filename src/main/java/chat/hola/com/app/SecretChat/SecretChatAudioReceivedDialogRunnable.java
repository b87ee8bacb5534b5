package chat.hola.com.app.SecretChat;

/**
 * On the UI thread, as the audio download starts: its row redraws with the progress.
 */
class SecretChatAudioReceivedDialogRunnable implements Runnable {
    final SecretChatAudioReceivedDialogListener listener;

    SecretChatAudioReceivedDialogRunnable(SecretChatAudioReceivedDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.notifyItemChanged(listener.clickListener.holder.getAdapterPosition());
    }
}
