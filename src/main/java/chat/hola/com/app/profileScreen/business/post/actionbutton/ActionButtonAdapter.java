package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.ActionButtonResponse;
import chat.hola.com.app.profileScreen.business.post.PickOneAdapter;

import java.util.List;

/**
 * The action buttons to pick from, one radio row each (ViewHolder); one is picked at a time.
 */
public class ActionButtonAdapter extends PickOneAdapter<ActionButtonResponse.BizButton> {
    public ActionButtonAdapter(Context context, List<ActionButtonResponse.BizButton> buttonTexts, TypefaceManager typefaceManager) {
        super(context, buttonTexts, typefaceManager);
    }

    @Override
    protected String text(ActionButtonResponse.BizButton button) {
        return button.getText();
    }
}
