package chat.hola.com.app.GroupChat.Adapters;

/**
 * The sent audio is downloading: its row shows the progress.
 */
class AudioSentDownloadRunnable implements Runnable {
    final AudioSentDownloadListener owner;

    AudioSentDownloadRunnable(AudioSentDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyItemChanged(owner.owner.sent.getAdapterPosition());
    }
}
