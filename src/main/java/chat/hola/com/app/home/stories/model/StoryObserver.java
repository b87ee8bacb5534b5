package chat.hola.com.app.home.stories.model;

/**
 * The app-wide story observer that AppUtilModule provides as a singleton. Nothing in the tree
 * posts to it or reads it yet, so it holds no state.
 */
public class StoryObserver {
}
