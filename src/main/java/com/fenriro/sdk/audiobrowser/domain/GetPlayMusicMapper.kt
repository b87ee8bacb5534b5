/*
 * Turns a play-music response into a three-level tree of track categories under an empty root, or
 * into a failure. Data wins over error when both are present. The error branch goes through the
 * ApiExceptionParser, and a response with neither becomes TrackLoadingException.Unknown.
 */
package com.fenriro.sdk.audiobrowser.domain

import android.content.Context
import android.net.Uri
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.mubert.ApiException
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse
import com.fenriro.sdk.core.collection.GenericTree

class GetPlayMusicMapper(
    private val apiExceptionParser: ApiExceptionParser,
    private val context: Context
) : Mapper<GetPlayMusicResponse, GenericTree<TrackCategory>> {

    override fun map(params: GetPlayMusicResponse): Result<GenericTree<TrackCategory>> {
        return if (params.data != null) {
            // The root has id 0, an empty name and no parent. Each top category points to it as
            // parent, so the parent links mirror the tree edges.
            val rootCategory = TrackCategory(0, "", TrackCategory.Type.CATEGORY, Uri.EMPTY, null)
            val node = GenericTree.Node(rootCategory)
            val categories = params.data.categories
            for (category in categories) {
                // Categories and groups each get an icon from a separate RandomIconProvider call.
                // Channels are leaves of type TRACKS with an empty icon Uri.
                val categoryModel = TrackCategory(category.categoryId, category.name, TrackCategory.Type.CATEGORY, RandomIconProvider.generateIconUri(context), rootCategory)
                val categoryNode = GenericTree.Node(categoryModel)
                for (group in category.groups) {
                    val groupModel = TrackCategory(group.groupId, group.name, TrackCategory.Type.GROUPS, RandomIconProvider.generateIconUri(context), categoryModel)
                    val groupNode = GenericTree.Node(groupModel)
                    for (channel in group.channels) {
                        val channelModel = TrackCategory(channel.channelId, channel.name, TrackCategory.Type.TRACKS, Uri.EMPTY, groupModel)
                        val channelNode = GenericTree.Node(channelModel)

                        groupNode.addChild(channelNode)
                    }
                    categoryNode.addChild(groupNode)
                }
                node.addChild(categoryNode)
            }
            // An empty category list still yields a tree holding only the root.
            Result.Data(GenericTree(node))
        } else if (params.error != null) {
            val error = apiExceptionParser.parse(ApiException(params.error.code, params.error.text))
            Result.Failure(error)
        } else {
            val unknown = TrackLoadingException.Unknown()
            Result.Failure(unknown)
        }
    }
}
