package chat.hola.com.app.GroupChat.Adapters;

/**
 * The received audio is downloading: its row shows the progress.
 */
class AudioReceivedDownloadRunnable implements Runnable {
    final AudioReceivedDownloadListener owner;

    AudioReceivedDownloadRunnable(AudioReceivedDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyItemChanged(owner.owner.received.getAdapterPosition());
    }
}
