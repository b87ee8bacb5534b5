package io.elvovel.groupstreaming.ui.members.add;

/**
 * The sample UI's add-members sheet (opened from its live stream screen): the app's sheet
 * (chat.hola.com.app.elvovel.groupstreaming.members.add.AddMembersFragment), bound by this class's
 * binding.
 */
public class AddMembersFragment
    extends chat.hola.com.app.elvovel.groupstreaming.members.add.AddMembersFragment {
}
