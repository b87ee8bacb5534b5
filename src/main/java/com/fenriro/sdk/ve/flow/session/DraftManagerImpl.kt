/*
 * Keeps the list of drafts and the current draft in two state flows and mirrors both to a JSON
 * file under a sessions directory. Setup order matters: the directory and file are created first,
 * then init reads the file, and if no drafts are stored it creates and writes a first draft. Each
 * mutating call except addNewDraft rewrites the whole file through serialize. The camera and
 * editor session helpers are asked for data about another draft by briefly swapping _current to
 * that draft and then restoring it. Cover GIFs are built in the background on an IO scope.
 */
package com.fenriro.sdk.ve.flow.session

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.fenriro.sdk.cameraui.data.CameraSessionHelper
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.data.MediaSessionStorageProvider
import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.UriHelper
import com.fenriro.sdk.core.data.VideoStorageProvider
import com.fenriro.sdk.core.ext.getFilePath
import com.fenriro.sdk.core.ext.replaceWith
import com.fenriro.sdk.core.ui.ext.showTopToastError
import com.fenriro.sdk.core.ui.ext.tryToWriteBytes
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.processing.FFmpegException
import com.fenriro.sdk.ve.processing.GifMaker
import com.fenriro.sdk.veui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets
import java.util.Stack

/**
 * Drafts are matched by sameAs, not by equality, so a renamed or re-covered copy still replaces
 * its older instance.
 */
class DraftManagerImpl internal constructor(
    rootStorageDir: File,
    private val uriHelper: UriHelper,
    private val draftNameProvider: DraftNameProvider,
    private val cameraSessionHelper: Lazy<CameraSessionHelper>,
    private val editorSessionHelper: Lazy<EditorSessionHelper>,
    private val gifMaker: GifMaker,
    private val context: Context
) : DraftManager {

    private val sessionsDir = File(rootStorageDir, SESSIONS_DIR).apply { mkdirs() }
    /**
     * The file is created if missing so that readText in deserialize does not fail on first
     * launch. Empty text then fails JSON parsing and falls back to an empty object.
     */
    private val sessionsParamsFile = File(sessionsDir, SESSIONS_FILE).apply {
        if (!exists()) {
            createNewFile()
        }
    }
    /**
     * Holds a single provider together with the directory it was built for. A request for another
     * directory replaces it.
     */
    private var cachedStorageProvider: Pair<File, MediaSessionStorageProvider>? = null
    private val scope = CoroutineScope(CoroutineDispatcherProvider.IO)

    private val _allDrafts = MutableStateFlow<List<Draft>>(emptyList())
    /**
     * This is assigned in init because its first value depends on what was read from disk.
     */
    private val _current: MutableStateFlow<Draft>

    init {
        val drafts = deserialize()
        val isFirstDraft = drafts.available.isEmpty()
        val first: Draft
        val available: List<Draft>
        if (isFirstDraft) {
            first = createNewDraft()
            available = listOf(first)
        } else {
            // currentIndex is the position that serialize stored for the current draft.
            first = drafts.available[drafts.currentIndex]
            available = drafts.available
        }

        _allDrafts.value = available
        _current = MutableStateFlow(first)

        // This runs after _current is assigned because serialize reads _current.value.
        if (isFirstDraft) {
            serialize()
        }
    }

    override fun addNewDraft(): Draft {
        // The new draft is appended but not made current. Nothing is written to disk here, so it
        // reaches the file at the next serialize.
        return createNewDraft().also { draft -> _allDrafts.value = _allDrafts.value + draft }
    }

    override fun copy(draft: Draft): Draft {
        // create a new draft representing a copy of the another one
        val draftCopy = createNewDraft(parent = draft).also { new ->
            draft.dir.copyRecursively(new.dir)
        }
        // The list must contain the copy before serialize, so the file already lists it.
        _allDrafts.value = _allDrafts.value + draftCopy

        // fix draft paths in the session params file inside copy
        serialize()
        // The editor helper resolves the session params file for the draft in _current. Swapping
        // in the copy makes it return the copy's file, whose JSON still holds the source draft's
        // paths.
        val origDraft = _current.value
        _current.value = draftCopy
        val sessionFile = editorSessionHelper.value.getSessionParamsFile()
        _current.value = origDraft
        val sessionBackupJson = sessionFile.readText()
        val oldDraftPath = draft.dir.absolutePath
        val newDraftPath = draftCopy.dir.absolutePath
        // Both paths are escaped as they appear inside JSON text, so a path containing characters
        // that JSON escapes still matches.
        val patched = sessionBackupJson.replace(
            oldValue = oldDraftPath.asJsonString(),
            newValue = newDraftPath.asJsonString(),
        )
        sessionFile.writeText(patched)

        // Returns the instance held in the list, which is matched to the copy by sameAs.
        return _allDrafts.value.first { it.sameAs(draftCopy) }
    }

    override fun delete(draft: Draft) {
        // The current draft is captured before removal so it can be found again after renaming.
        val current = current.value
        _allDrafts.value.toMutableList().apply {
            removeAll { it.sameAs(draft) }
            if (isEmpty()) {
                // don't let have user without any draft so just recreate one
                add(createNewDraft())
            }

            // Names are recomputed in creation order after the removal. The provider gets the
            // first index entries of the list passed in.
            replaceWith(updateDraftsNames(this))
            // If the removed draft was current, the first remaining draft becomes current.
            _current.value = find { it.sameAs(current) } ?: first()
            _allDrafts.value = this
            serialize()
        }

        // The directory is deleted only after the new state has been stored.
        draft.dir.deleteRecursively()
    }

    override fun getStorageProvider(rootDir: File?): MediaSessionStorageProvider {
        val cachedDir = rootDir ?: current.value.dir
        // A null rootDir means the current draft's directory. The cache is reused only when the
        // absolute paths match, so switching drafts builds a new VideoStorageProvider.
        return cachedStorageProvider?.takeIf { it.first.absolutePath == cachedDir.absolutePath }
            ?.second ?: VideoStorageProvider(uriHelper, cachedDir).also { cachedStorageProvider = cachedDir to it }
    }

    override val current: StateFlow<Draft> get() = _current.asStateFlow()

    override val allDrafts: StateFlow<List<Draft>> get() = _allDrafts.asStateFlow()

    override fun setCurrentDraft(draft: Draft) {
        val old = _current.value
        // Nothing happens if the draft is already current or is not in the list.
        if (old.sameAs(draft)) return
        _allDrafts.value.find { it.sameAs(draft) } ?: return

        // updates cover of the old draft or removes it if its session is empty
        val oldSession = getDraftSession(draft = old)
        if (isDraftEmpty(session = oldSession)) {
            // The old draft is still current here, so delete falls back to the first draft. The
            // assignment below then replaces that fallback with the requested draft.
            delete(draft = old)
        } else {
            update(draft = old.copy(previewUri = getDraftCover(session = oldSession)))
        }

        // sets new draft as current one
        _current.value = _allDrafts.value.first { it.sameAs(draft) }
        serialize()
    }

    override fun update(draft: Draft) {
        // Replaces the matching entry. If it is the current draft, _current is re-pointed to the
        // new instance. If the current draft is absent, the first entry becomes current.
        val all = _allDrafts.value.map { if (it.sameAs(draft)) draft else it }
        val newCurrent = _current.value
        _current.value = all.find { it.sameAs(newCurrent) } ?: all.first()
        _allDrafts.value = all
        serialize()
    }

    /**
     * The directory is named after the creation time in milliseconds but is not created here. The
     * name is derived from the drafts listed at this moment.
     */
    private fun createNewDraft(parent: Draft? = null): Draft {
        val millis = System.currentTimeMillis()

        return Draft(
            name = draftNameProvider.provide(
                allDrafts = _allDrafts.value,
                creationTimestampMs = millis,
            ),
            creationTimestampMs = millis,
            previewUri = Uri.EMPTY,
            dir = File(sessionsDir, millis.toString()),
            parent = parent,
        )
    }

    private fun deserialize(): SerializableDrafts {
        // A malformed or empty file is logged and read as an empty JSON object instead of failing
        // construction.
        val json =  try {
            JSONObject(sessionsParamsFile.readText())
        } catch (ex: JSONException) {
            Log.w(TAG, ex)
            JSONObject()
        }

        return SerializableDrafts.fromJson(json)
    }

    private fun serialize() {
        try {
            val json = SerializableDrafts.toJson(
                SerializableDrafts(
                    currentIndex = _allDrafts.value.indexOfFirst { it.sameAs(other = _current.value) },
                    available = _allDrafts.value,
                )
            )
            val file = RandomAccessFile(sessionsParamsFile, "rw")
            file.use { draft ->
                draft.setLength(0L)
                val data = json.toString().toByteArray(StandardCharsets.UTF_8)
                draft.tryToWriteBytes(data)
            }
        } catch (exception: IOException) {
            // Write failures are only logged, so the state in memory and on disk can differ
            // afterwards.
            Log.e(TAG, "Can not serialize session", exception)
        }
    }

    private fun updateDraftsNames(drafts: List<Draft>): List<Draft> {
        return drafts.sortedBy { it.creationTimestampMs }.mapIndexed { index, draft ->
            draft.copy(
                name = draftNameProvider.provide(
                    drafts.take(index),
                    creationTimestampMs = draft.creationTimestampMs,
                )
            )
        }
    }

    /**
     * Checks if the last session of the draft has no video records.
     */
    private fun isDraftEmpty(session: Stack<Session>): Boolean {
        // Only the top of the stack, the last session, is checked. An empty stack counts as an
        // empty draft.
        return if (session.empty()) {
            true
        } else {
            session.peek().videoRecords.isEmpty()
        }
    }

    private fun getDraftCover(session: Stack<Session>): Uri {
        val sampleRecord = getFirstRecordUri(session)
        val coverFile = getPreviewFile()
        // The GIF is built asynchronously, so the returned file may not exist yet. If no file path
        // can be resolved, the raw record Uri is returned, which may be Uri.EMPTY.
        val probablyCoverCreated = sampleRecord.getFilePath(context)?.let { srcFilePath ->
            scope.launch { makeInteractiveCover(sourcePath = srcFilePath, dst = coverFile) }
        } != null

        return if (probablyCoverCreated) {
            coverFile.toUri()
        } else sampleRecord
    }

    // reads the last session of the draft by temporarily making it current
    private fun getDraftSession(draft: Draft): Stack<Session> {
        val current = _current.value
        // The session helper reads the session for whichever draft is current, so the draft is
        // swapped in and the previous one restored.
        _current.value = draft
        val lastSession = cameraSessionHelper.value.lastSession
        _current.value = current
        return lastSession
    }

    private fun getPreviewFile(): File {
        return File(editorSessionHelper.value.moviesStorage, PREVIEW_FILE)
    }

    private fun getFirstRecordUri(session: Stack<Session>): Uri {
        return if (!session.empty()) {
            // Takes the first record of the last session. It yields Uri.EMPTY when there are no
            // sessions or no records.
            session.peek().videoRecords.firstOrNull()?.sourceUri ?: Uri.EMPTY
        } else Uri.EMPTY
    }

    private fun makeInteractiveCover(sourcePath: String, dst: File): Boolean {
        val params = GifMaker.Params(destFile = dst)
        return try {
            gifMaker.make(sourcePath, params)
        } catch (exception: FFmpegException) {
            val gifCreationError = context.getString(R.string.gif_maker_error)
            Log.e(TAG, gifCreationError, exception)
            // The toast is posted on the main dispatcher because this runs on the IO scope.
            CoroutineScope(CoroutineDispatcherProvider.main).launch {
                context.showTopToastError(gifCreationError)
            }
            false
        }
    }

    private fun String.asJsonString(): String {
        // quote adds surrounding quotes and escapes the text. Stripping the quotes leaves only the
        // escaped body, as it appears inside a JSON string value.
        return JSONObject.quote(this).removeSurrounding("\"")
    }


    companion object {
        private const val TAG = "SessionManager"
        private const val SESSIONS_DIR = "sessions"
        private const val SESSIONS_FILE = "sessions.json"
        private const val PREVIEW_FILE = "draft_preview.gif"
    }
}
