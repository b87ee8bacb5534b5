package chat.hola.com.app.home.activity.youTab.channelrequesters.model;

import javax.inject.Inject;

/**
 * The post detail's model: the screen keeps its post list itself.
 */
public class SocialDetailModel {

    @Inject
    public SocialDetailModel() {
    }
}
