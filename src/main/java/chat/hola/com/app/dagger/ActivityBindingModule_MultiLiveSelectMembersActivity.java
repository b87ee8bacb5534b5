/*
 * Defines a Dagger subcomponent that injects MultiLiveSelectMembersActivity with bindings from
 * MultiLiveModule layered over those of the parent component installing this module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveModule;
import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component including this module, giving it
 * the parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.class)
public abstract class ActivityBindingModule_MultiLiveSelectMembersActivity {
  private ActivityBindingModule_MultiLiveSelectMembersActivity() {}

  @Subcomponent(modules = MultiLiveModule.class)
  @ActivityScoped
  public interface MultiLiveSelectMembersActivitySubcomponent extends AndroidInjector<MultiLiveSelectMembersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MultiLiveSelectMembersActivity> {}
  }
}
