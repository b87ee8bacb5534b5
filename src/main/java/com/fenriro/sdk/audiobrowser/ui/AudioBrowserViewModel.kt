/*
 * Runs an audio track browser as a stack of screen states driven by one stream of user and system
 * actions. Public methods only emit actions into typeActionFlow. A scan on the IO dispatcher
 * passes each action to performAction, which starts side effects such as loading, playback or
 * downloading and may return a state action. getNewState then applies that state action to the
 * stack, and the top of the stack is published through currentStateData on the main thread.
 * Background loads report back by emitting SetLoadingStatus actions, so every state change goes
 * through the same sequential scan, and actionHistory records actions so the last load or download
 * can be retried.
 */
package com.fenriro.sdk.audiobrowser.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.fenriro.sdk.audiobrowser.data.AudioBrowserConfig
import com.fenriro.sdk.audiobrowser.data.AudioBrowserState
import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.ConnectionManager
import com.fenriro.sdk.audiobrowser.data.ContentData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.SdkDownloadManager
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import com.fenriro.sdk.audiobrowser.domain.TrackSource
import com.fenriro.sdk.core.collection.LimitedQueue
import com.fenriro.sdk.core.data.AudioPlayer
import com.fenriro.sdk.core.data.AudioTrackHolder
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.alert.ConfirmationDialogProvider
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan

/**
 * Uses remoteTrackLoader for categories, remote tracks, load-more and remote search, and
 * localTrackLoader for the device library. audioBrowserConfig chooses whether the browser starts
 * on the remote root or on the library.
 */
class AudioBrowserViewModel(
    internal val remoteTrackLoader: TrackLoader,
    internal val localTrackLoader: TrackLoader,
    private val audioPlayer: AudioPlayer,
    internal val sdkDownloadManager: SdkDownloadManager,
    private val audioTrackHolder: AudioTrackHolder,
    private val connectionManager: ConnectionManager,
    val trackDataValidator: TrackDataValidator,
    val durationFormatter: DurationFormatter,
    val alertDialogProvider: ConfirmationDialogProvider,
    val audioBrowserConfig: AudioBrowserConfig
) : ViewModel() {
    /**
     * Its only writer is performAction, which runs on the IO dispatcher, so it is set with
     * postValue rather than value.
     */
    private val _askLibraryPermissions = MutableLiveData<Event<Boolean>>()

    /**
     * Starts at 0 and is then fed by the player's position listener registered in init.
     */
    private val _selectedTrackCurrentPosition = MutableLiveData(0L)

    /**
     * Holds the top of the state stack and is written only by the main-thread collector in init.
     * The search collector and LoadMoreTracks read it directly instead of going through the scan.
     */
    internal val _currentStateData = MutableLiveData<AudioBrowserState>()

    val connectionLiveData: LiveData<Boolean> = connectionManager.hasConnection.asLiveData()

    val activeAudioTrack: LiveData<TrackData?> = audioTrackHolder.audioTrackData

    /**
     * Records each action the scan accepted, plus the LoadInitialData seeded in init.
     * RetryLastOperation searches it backwards and trims it.
     */
    private val actionHistory = LimitedQueue<AudioBrowserTypeAction>(rate = 10)
    /**
     * Keeps the newest query so the debounced collector in init still gets a query emitted before
     * it subscribed.
     */
    private val searchQueryChannel = MutableSharedFlow<String>(replay = 1)

    /**
     * Every emitter uses tryEmit, which returns false instead of suspending once the replay slot
     * and the extra slot hold undelivered actions. The replay slot also keeps an action emitted
     * before the IO collector has subscribed, such as AskLibraryPermissions from loadInitialData
     * in LOCAL mode, and hands it over on subscription.
     */
    internal val typeActionFlow: MutableSharedFlow<AudioBrowserTypeAction> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1)

    private var downloadTrackJob: Job? = null
    /**
     * Cancelling the previous load whenever a new one starts means only the newest load posts its
     * result.
     */
    private var loadTracksJob: Job? = null

    init {
        // The same Stack instance is carried through every step and changed in place by
        // getNewState. For example, opening a category pushes a second state, and Back pops it
        // again, which republishes the parent state.
        val stateFlow = typeActionFlow.scan<AudioBrowserTypeAction, Stack<AudioBrowserState>>(
            initial = getInitialState()
        ) { currentState, action ->
            if (currentState.empty()) {
                // Back can pop the last state. After that every later action is ignored here, and
                // lastOrNull yields null, so nothing more is published.
                return@scan currentState
            }
            // The action is recorded before performAction runs, so a RetryLastOperation sees
            // itself as the last entry when it trims the history.
            actionHistory.add(action)
            // A null result means the action had only side effects, and the stack stays as it was.
            performAction(currentState.peek(), action)?.let { resultAction ->
                getNewState(currentState, resultAction)
            } ?: currentState
        }.mapNotNull { stateStack -> stateStack.lastOrNull() }.flowOn(Dispatchers.IO)

        // Main.immediate lets LiveData be set with value directly. Assignment is safe here because
        // the stack work itself runs upstream on IO through flowOn.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            stateFlow.collect { state ->
                _currentStateData.value = state
            }
        }

        // loadInitialData is called directly below rather than through typeActionFlow. Seeding the
        // history here lets RetryLastOperation still find and repeat the initial load.
        actionHistory.add(AudioBrowserTypeAction.LoadInitialData)
        loadInitialData()

        // Feeds selectedTrackCurrentPosition. Seeking through setSelectedTrackPosition does not go
        // through the state stack.
        audioPlayer.setPositionUpdateListener { _selectedTrackCurrentPosition.value = it }

        // reload the shown content once the search query stops changing
        viewModelScope.launch {
            @OptIn(FlowPreview::class)
            searchQueryChannel
                .debounce(SEARCH_QUERY_DELAY_MS)
                .collect { query ->
                    val currentState = _currentStateData.value ?: return@collect
                    // The query is handled only once 200 ms pass without a new one. For example,
                    // typing "a" and then "ab" 100 ms apart loads "ab" once. The state read here
                    // is the published top at that moment, so a screen opened meanwhile is the one
                    // that gets reloaded.
                    when (val contentData = currentState.contentData) {
                        is ContentData.Categories -> {
                            loadCategories(
                                category = contentData.category,
                                searchQuery = query,
                                trackLoader = remoteTrackLoader
                            )
                        }

                        is ContentData.Tracks -> {
                            loadTracks(
                                searchQuery = query,
                                category = contentData.category,
                                trackLoader = remoteTrackLoader,
                                offset = 0,
                                limit = 0
                            )
                        }

                        is ContentData.Library -> {
                            loadTracks(
                                searchQuery = query,
                                category = null,
                                trackLoader = localTrackLoader,
                                offset = 0,
                                limit = 0
                            )
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
        }

        // Library changes come in as UpdateLibrary actions, so they are applied in order with
        // everything else. The lambda always returns true.
        localTrackLoader.requestUpdates {
            typeActionFlow.tryEmit(AudioBrowserTypeAction.UpdateLibrary)
            true
        }

        // Stopped again in onCleared.
        connectionManager.startListenConnectionChanges()
    }

    /**
     * Called from init and again for each LoadInitialData action. REMOTE mode starts a load
     * matching the screen built by getInitialState. LOCAL mode first asks for library permissions,
     * and the library is only loaded after an OpenLibrary action.
     */
    private fun loadInitialData() {
        when (audioBrowserConfig) {
            AudioBrowserConfig.REMOTE -> {
                if (remoteTrackLoader.hasCategories) {
                    loadCategories(
                        category = null,
                        searchQuery = "",
                        trackLoader = remoteTrackLoader
                    )
                } else {
                    loadTracks(
                        category = null,
                        searchQuery = "",
                        trackLoader = remoteTrackLoader,
                        offset = 0,
                        limit = 0
                    )
                }
            }
            AudioBrowserConfig.LOCAL -> {
                typeActionFlow.tryEmit(AudioBrowserTypeAction.AskLibraryPermissions)
            }
        }
    }

    /**
     * The first state is always InProgress, and its contentData matches what loadInitialData
     * fetches.
     */
    private fun getInitialState(): Stack<AudioBrowserState> {
        val contentData: ContentData = when (audioBrowserConfig) {
            AudioBrowserConfig.REMOTE -> {
                if (remoteTrackLoader.hasCategories) {
                    ContentData.Categories(category = null)
                } else {
                    ContentData.Tracks(category = null)
                }
            }
            AudioBrowserConfig.LOCAL -> {
                ContentData.Library
            }
        }

        return Stack<AudioBrowserState>().apply {
            add(
                AudioBrowserState(
                    loadingStatus = LoadingStatus.InProgress,
                    contentData = contentData,
                    searchQuery = "",
                    selectedTrack = null,
                    downloadedTrack = null,
                    lastChosenItem = null
                )
            )
        }
    }

    /**
     * Starts the side effects for an action using the current top state, and returns the state
     * change for getNewState to apply. It returns null when the visible state does not change.
     * Loads started here finish later as separate SetLoadingStatus actions.
     */
    private fun performAction(
        currentState: AudioBrowserState,
        action: AudioBrowserTypeAction
    ): AudioBrowserStateAction? {
        return when (action) {
            is AudioBrowserTypeAction.LoadInitialData -> {
                loadInitialData()
                return null
            }

            is AudioBrowserTypeAction.AskLibraryPermissions -> {
                // The UI must answer this, for example by calling openLibrary once permission is
                // granted. No state change follows.
                _askLibraryPermissions.postValue(Event(true))
                return null
            }

            AudioBrowserTypeAction.OpenLibrary -> {
                loadTracks(
                    category = null,
                    searchQuery = "",
                    trackLoader = localTrackLoader,
                    offset = 0,
                    limit = 0
                )
                // The new Library state starts with an empty Success list until the local load
                // emits SetLoadingStatus.
                AudioBrowserStateAction.OpenLibrary
            }

            is AudioBrowserTypeAction.OpenCategory -> {
                val category = action.data.trackCategory
                // A category with subcategories shows a category list, and any other category
                // shows its tracks. getNewState makes the same choice for contentData.
                if (category.hasSubCategories) {
                    loadCategories(
                        category = category,
                        searchQuery = currentState.searchQuery,
                        trackLoader = remoteTrackLoader
                    )
                } else {
                    loadTracks(
                        category = category,
                        searchQuery = currentState.searchQuery,
                        trackLoader = remoteTrackLoader,
                        offset = 0,
                        limit = 0
                    )
                }
                AudioBrowserStateAction.OpenCategory(
                    data = action.data,
                    replaceExisting = action.replaceExisting
                )
            }

            // Same effect as toggling the playing track off, but without needing the track.
            AudioBrowserTypeAction.ResetSelectedTrack -> {
                audioPlayer.pause()
                audioPlayer.reset()
                AudioBrowserStateAction.SetSelectedTrack(track = null)
            }

            is AudioBrowserTypeAction.Back -> {
                // Any running download is cancelled when leaving a screen, and playback is paused
                // rather than reset.
                audioPlayer.pause()
                cancelTrackDownloadingInternal()
                return AudioBrowserStateAction.Back
            }

            is AudioBrowserTypeAction.LoadMoreTracks -> {
                // Assumes the published top shows Tracks and the scanned top holds a Success
                // status. Any other state makes these casts throw.
                val category = (currentStateData.value?.contentData as ContentData.Tracks).category
                val searchQuery = currentStateData.value?.searchQuery ?: ""
                val currentStatus = currentState.loadingStatus as LoadingStatus.Success
                // The next page starts after the tracks already shown. For example, with 20 tracks
                // loaded the request uses offset 20.
                val offset = currentStatus.trackList.size
                loadTracks(
                    category = category,
                    searchQuery = searchQuery,
                    trackLoader = remoteTrackLoader,
                    offset = offset,
                    limit = 0
                )
                AudioBrowserStateAction.LoadMoreTracks(category, currentStatus)
            }

            is AudioBrowserTypeAction.PerformSearch -> {
                // The stored query changes at once, but the reload waits for the debounce in init.
                searchQueryChannel.tryEmit(action.query)
                AudioBrowserStateAction.PerformSearch(action.query)
            }

            is AudioBrowserTypeAction.SetLoadingStatus -> {
                AudioBrowserStateAction.SetLoadingStatus(action.status)
            }

            is AudioBrowserTypeAction.TogglePlayback -> {
                val selectedTrack = currentState.selectedTrack
                // Toggling the track that is already selected stops it and clears the selection.
                // Any other track replaces the current one and plays in a loop from the start.
                if (selectedTrack == action.track) {
                    audioPlayer.pause()
                    audioPlayer.reset()
                    AudioBrowserStateAction.SetSelectedTrack(track = null)
                } else {
                    audioPlayer.prepareTrack(uri = action.track.uri)
                    audioPlayer.play(repeat = true, fromMs = 0L)

                    AudioBrowserStateAction.SetSelectedTrack(track = action.track)
                }
            }

            AudioBrowserTypeAction.PauseSelectedTrack -> {
                audioPlayer.pause()
                null
            }

            AudioBrowserTypeAction.ResumeSelectedTrack -> {
                audioPlayer.resume()
                null
            }

            is AudioBrowserTypeAction.StartDownloadingTrack -> {
                val trackData = action.track
                // Downloads are only expected from a Tracks screen, because the cast throws
                // otherwise. The category title may be null for the uncategorised track list.
                val categoryTitle = (currentState.contentData as ContentData.Tracks).category?.title
                downloadTrackInternal(trackData, categoryTitle)
                AudioBrowserStateAction.StartDownloadingTrack(action.track)
            }

            is AudioBrowserTypeAction.FinishDownloadingTrack -> {
                // This path serves both a finished download and cancelDownloadingTrack.
                cancelTrackDownloadingInternal()
                AudioBrowserStateAction.FinishDownloadingTrack(action.track)
            }

            AudioBrowserTypeAction.UpdateLibrary -> {
                // A library change is only reloaded while the library is on top, and it keeps the
                // current search query.
                if (currentState.contentData is ContentData.Library) {
                    loadTracks(currentState.searchQuery, null, localTrackLoader, 0, 0)
                }
                null
            }

            AudioBrowserTypeAction.RetryLastOperation -> {
                // Only loads and downloads are repeated. Playback, search and navigation actions
                // are skipped over.
                val actionsForRetry = listOf(
                    AudioBrowserTypeAction.LoadInitialData::class,
                    AudioBrowserTypeAction.OpenCategory::class,
                    AudioBrowserTypeAction.StartDownloadingTrack::class
                )

                val lastRetryAction = actionHistory.lastOrNull { actionsForRetry.contains(it::class) }
                    ?: return null

                // For example, with history [LoadInitialData, OpenCategory, PerformSearch,
                // RetryLastOperation], offset is 1 and three entries are removed. The re-emitted
                // action is recorded again when the scan reaches it.
                val offset = actionHistory.lastIndexOf(lastRetryAction)

                // drop the retried action and everything after it, it is emitted again below
                repeat(actionHistory.lastIndex - offset + 1) { actionHistory.removeLast() }
                // The scan handles this only after the current step returns, so the pop in
                // getNewState happens before the retried action runs.
                typeActionFlow.tryEmit(lastRetryAction)

                AudioBrowserStateAction.RetryLastOperation(lastRetryAction)
            }

            is AudioBrowserTypeAction.ResetActiveAudioTrack -> {
                // Clears the track held by the shared holder, which activeAudioTrack mirrors. The
                // browser state is not touched.
                audioTrackHolder.audioTrack = null
                null
            }

            is AudioBrowserTypeAction.LostInternetConnection -> {
                // Losing and regaining the connection both retry the last load or download, except
                // on the library, which does not depend on the network.
                if (currentState.contentData != ContentData.Library) {
                    retryLastOperation()
                }
                null
            }

            is AudioBrowserTypeAction.RestoreInternetConnection -> {
                if (currentState.contentData != ContentData.Library) {
                    retryLastOperation()
                }
                null
            }
        }
    }

    /**
     * Changes the stack in place and returns it. Five branches build a new top and fall through to
     * the push at the end, and the rest change the stack themselves and return early. The scan's
     * guard means the stack is never empty on entry, so peek cannot fail here.
     */
    private fun getNewState(
        currentState: Stack<AudioBrowserState>,
        stateAction: AudioBrowserStateAction
    ): Stack<AudioBrowserState> {
        val newState = when (stateAction) {
            AudioBrowserStateAction.OpenLibrary -> {
                val newState = AudioBrowserState(
                    loadingStatus = LoadingStatus.Success(emptyList()),
                    contentData = ContentData.Library,
                    searchQuery = "",
                    selectedTrack = null,
                    downloadedTrack = null,
                    lastChosenItem = null
                )
                // In LOCAL mode the initial Library state is replaced rather than stacked. In
                // REMOTE mode the library opens on top of the remote screen, so Back returns to
                // it.
                if (audioBrowserConfig == AudioBrowserConfig.LOCAL) {
                    currentState.pop()
                }
                newState
            }

            is AudioBrowserStateAction.OpenCategory -> {
                val category = stateAction.data.trackCategory
                val contentData = if (category.hasSubCategories) {
                    ContentData.Categories(category)
                } else {
                    ContentData.Tracks(category)
                }

                // A replacing open, as used by Back and retry, swaps the top and keeps the item
                // the user had chosen on it.
                val lastChosenItem = if (stateAction.replaceExisting && currentState.isNotEmpty()) {
                    currentState.pop().lastChosenItem
                } else {
                    // A normal open records the chosen category on the parent so it can be
                    // restored on return. The new level starts with no chosen item.
                    val updatedState = currentState.peek().copy(lastChosenItem = BrowserTrackData.Category(stateAction.data.trackCategory))
                    currentState.pop()
                    currentState.push(updatedState)
                    null
                }

                AudioBrowserState(
                    loadingStatus = LoadingStatus.InProgress,
                    contentData = contentData,
                    searchQuery = "",
                    selectedTrack = null,
                    downloadedTrack = null,
                    lastChosenItem = lastChosenItem
                )
            }

            is AudioBrowserStateAction.Back -> {
                // Removes the current screen. The parent is reloaded below through a replacing
                // OpenCategory, which keeps its lastChosenItem.
                currentState.pop()

                if (currentState.isNotEmpty()) {
                    when (val contentData = currentState.peek().contentData) {
                        is ContentData.Categories -> {
                            contentData.category?.let {
                                // A root screen has a null category and is shown again as stored,
                                // without a reload.
                                reopenCategory(BrowserTrackData.Category(it))
                            }
                        }

                        is ContentData.Tracks -> {
                            contentData.category?.let {
                                reopenCategory(BrowserTrackData.Category(it))
                            }
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }

                // If the pop emptied the stack, the scan publishes nothing further and ignores
                // every later action.
                return currentState
            }

            is AudioBrowserStateAction.LoadMoreTracks -> {
                val contentData = ContentData.Tracks(stateAction.category)
                val currentStateValue = currentState.peek()
                val currentLoadingStatus = stateAction.status

                val stateTrackList = (currentLoadingStatus as LoadingStatus.Success).trackList
                // SuccessLoadMore keeps the current list visible while the next page loads. The
                // SetLoadingStatus that follows replaces it with a plain Success.
                val newStatus = LoadingStatus.SuccessLoadMore(stateTrackList)

                // lastChosenItem becomes the last track shown before the new page. This assumes
                // the list is not empty, because last() throws otherwise.
                val newState = AudioBrowserState(
                    loadingStatus = newStatus,
                    contentData = contentData,
                    searchQuery = currentStateValue.searchQuery,
                    selectedTrack = currentStateValue.selectedTrack,
                    downloadedTrack = currentStateValue.downloadedTrack,
                    lastChosenItem = currentLoadingStatus.trackList.last()
                )

                currentState.pop()
                currentState.push(newState)

                return currentState
            }

            is AudioBrowserStateAction.PerformSearch -> {
                val currentStateValue = currentState.peek()
                currentState.pop()
                // Only the query changes, and the list stays until the debounced reload sets a new
                // status.
                currentStateValue.copy(searchQuery = stateAction.query)
            }

            is AudioBrowserStateAction.SetLoadingStatus -> {
                val currentStateValue = currentState.peek()
                val status = stateAction.status
                // Loaded results are matched against the current selection by id, so a track that
                // keeps playing stays marked across reloads. A SuccessLoadMore or InProgress
                // status is stored unchanged.
                val loadingStatus = if (status is LoadingStatus.Success) {
                    val trackList = status.trackList.map {
                        if (it is BrowserTrackData.Track) {
                            val track = it
                            val isSelected = track.durationTrackData.id == currentStateValue.selectedTrack?.id

                            track.copy(isPlaying = isSelected)
                        } else {
                            it
                        }
                    }
                    LoadingStatus.Success(trackList)
                } else {
                    status
                }
                val newState = currentStateValue.copy(loadingStatus = loadingStatus)
                currentState.pop()
                newState
            }

            is AudioBrowserStateAction.SetSelectedTrack -> {
                val currentStateValue = currentState.peek()
                val currentLoadingStatus = currentStateValue.loadingStatus
                val loadingStatus = when (currentLoadingStatus) {
                    is LoadingStatus.Success -> {
                        val updatedTrackList = updateTrackList(currentLoadingStatus.trackList, stateAction.track)
                        LoadingStatus.Success(updatedTrackList)
                    }

                    is LoadingStatus.SuccessLoadMore -> {
                        val updatedTrackList = updateTrackList(currentLoadingStatus.trackList, stateAction.track)
                        LoadingStatus.SuccessLoadMore(updatedTrackList)
                    }

                    else -> {
                        currentLoadingStatus
                    }
                }
                // Selecting a track makes it the chosen item. Clearing keeps the previous chosen
                // item only if a track was selected before, and otherwise leaves it null.
                val lastChosenItem = stateAction.track?.let {
                    BrowserTrackData.Track(it, isDownloading = true, isPlaying = true)
                } ?: if (currentStateValue.selectedTrack != null) currentStateValue.lastChosenItem else null

                val newState = currentStateValue.copy(
                    loadingStatus = loadingStatus,
                    selectedTrack = stateAction.track,
                    lastChosenItem = lastChosenItem
                )

                currentState.pop()
                newState
            }

            is AudioBrowserStateAction.StartDownloadingTrack -> {
                // Only the matching track is flagged, and the stack depth stays the same.
                updateStateWithList(currentState) { trackList ->
                    trackList.map {
                        if (it is BrowserTrackData.Track && it.durationTrackData.id == stateAction.track.id) {
                            it.copy(isDownloading = true)
                        } else {
                            it
                        }
                    }
                }
                return currentState
            }

            is AudioBrowserStateAction.FinishDownloadingTrack -> {
                val currentStateValue = currentState.peek()
                // only a track that is now stored locally counts as downloaded
                val newState = currentStateValue.copy(
                    downloadedTrack = stateAction.track.takeIf { it.source == TrackSource.LOCAL }
                )
                currentState.pop()
                currentState.push(newState)

                // Every track loses its downloading flag, not only the one named in the action.
                updateStateWithList(currentState) { trackList ->
                    trackList.map {
                        if (it is BrowserTrackData.Track) {
                            it.copy(isDownloading = false)
                        } else {
                            it
                        }
                    }
                }

                return currentState
            }

            is AudioBrowserStateAction.RetryLastOperation -> {
                // A retried OpenCategory pushes a fresh state, so the current top is dropped first
                // to avoid stacking a duplicate. LoadInitialData and downloads keep the current
                // state.
                if (stateAction.actionToRetry is AudioBrowserTypeAction.OpenCategory) {
                    // Popping here happens before the re-emitted OpenCategory is processed. That
                    // action then pushes a fresh level onto the parent.
                    currentState.pop()
                }
                return currentState
            }
        }

        // Each branch that reaches here has either popped the old top or is opening a new level on
        // top of it.
        currentState.push(newState)

        return currentState
    }

    /**
     * A null track marks every track as not playing. Other items pass through unchanged.
     */
    private fun updateTrackList(
        trackList: List<BrowserTrackData>,
        track: DurationTrackData?
    ): List<BrowserTrackData> {
        return trackList.map {
            if (it is BrowserTrackData.Track) {
                val browserTrackData = it
                val isSelected = browserTrackData.durationTrackData.id == track?.id

                browserTrackData.copy(isPlaying = isSelected)
            } else {
                it
            }
        }
    }

    /**
     * replaceExisting makes getNewState swap out the top state instead of stacking another level.
     */
    private fun reopenCategory(category: BrowserTrackData.Category) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.OpenCategory(data = category, replaceExisting = true))
    }

    fun handleBackPressed() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.Back)
    }

    /**
     * Both actions lead to the same retry, unless the library is shown.
     */
    fun handleInternetConnection(hasInternet: Boolean) {
        val connectionAction: AudioBrowserTypeAction = if (hasInternet) {
            AudioBrowserTypeAction.RestoreInternetConnection
        } else {
            AudioBrowserTypeAction.LostInternetConnection
        }
        typeActionFlow.tryEmit(connectionAction)
    }

    fun retryLastOperation() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.RetryLastOperation)
    }

    fun performSearch(query: String) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.PerformSearch(query))
    }

    /**
     * Starting any load cancels a running download and the previous load. Because the old job is
     * cancelled before its result is emitted, a stale result cannot overwrite a newer one.
     */
    @Synchronized
    internal fun loadCategories(
        category: TrackCategory?,
        searchQuery: String?,
        trackLoader: TrackLoader
    ) {
        cancelTrackDownloadingInternal()
        loadTracksJob?.cancel()
        loadTracksJob = viewModelScope.launch {
            // The progress job is a child of this load. It is cancelled either when the result
            // arrives or when the whole load is cancelled.
            val progressJob = showDelayedProgress(this)
            val workResult = loadCategoryInternal(category, searchQuery, trackLoader)
            progressJob.cancel()
            typeActionFlow.tryEmit(AudioBrowserTypeAction.SetLoadingStatus(workResult))
        }
    }

    /**
     * Works like loadCategories, but with paging arguments passed through to the loader.
     */
    @Synchronized
    internal fun loadTracks(
        searchQuery: String?,
        category: TrackCategory?,
        trackLoader: TrackLoader,
        offset: Int,
        limit: Int
    ) {
        cancelTrackDownloadingInternal()
        loadTracksJob?.cancel()
        loadTracksJob = viewModelScope.launch {
            val progressJob = showDelayedProgress(this)
            val workResult = loadTracksInternal(category, searchQuery, trackLoader, offset, limit)
            progressJob.cancel()
            typeActionFlow.tryEmit(AudioBrowserTypeAction.SetLoadingStatus(workResult))
        }
    }

    /**
     * Applies the callback to the track list of a Success or SuccessLoadMore top and replaces the
     * top in place. Any other status is kept as it is.
     */
    private fun updateStateWithList(
        currentState: Stack<AudioBrowserState>,
        actionCallback: (List<BrowserTrackData>) -> List<BrowserTrackData>
    ) {
        val currentStateValue = currentState.peek()
        val loadingStatus = when (val currentLoadingStatus = currentStateValue.loadingStatus) {
            is LoadingStatus.Success -> {
                val trackList = actionCallback(currentLoadingStatus.trackList)
                LoadingStatus.Success(trackList)
            }

            is LoadingStatus.SuccessLoadMore -> {
                val trackList = actionCallback(currentLoadingStatus.trackList)
                LoadingStatus.SuccessLoadMore(trackList)
            }

            else -> {
                currentLoadingStatus
            }
        }

        val newState = currentStateValue.copy(loadingStatus = loadingStatus)
        currentState.pop()
        currentState.push(newState)
    }

    private suspend fun loadCategoryInternal(
        category: TrackCategory?,
        searchQuery: String?,
        trackLoader: TrackLoader
    ): LoadingStatus {
        return withContext(Dispatchers.IO) {
            // The qualified name calls the package-level function of the same name rather than
            // this member, and the load runs on IO.
            com.fenriro.sdk.audiobrowser.ui.loadCategoryInternal(trackLoader, category, searchQuery.orEmpty())
        }
    }

    internal suspend fun loadTracksInternal(
        category: TrackCategory?,
        searchQuery: String?,
        trackLoader: TrackLoader,
        offset: Int,
        limit: Int
    ): LoadingStatus {
        return withContext(Dispatchers.IO) {
            // The qualified name calls the package-level function of the same name rather than
            // this member. A null search query is passed on as an empty string.
            com.fenriro.sdk.audiobrowser.ui.loadTracksInternal(trackLoader, category, searchQuery.orEmpty(), offset, limit)
        }
    }

    /**
     * Uses the action's default for replaceExisting, so a normal forward navigation pushes a new
     * level.
     */
    fun openCategory(data: BrowserTrackData.Category) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.OpenCategory(data))
    }

    fun openLibrary() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.OpenLibrary)
    }

    fun stopPlayback() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.ResetSelectedTrack)
    }

    fun togglePlayback(data: BrowserTrackData.Track) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.TogglePlayback(data.durationTrackData))
    }

    fun pauseSelectedTrack() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.PauseSelectedTrack)
    }

    fun resumeSelectedTrack() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.ResumeSelectedTrack)
    }

    /**
     * Seeks the player directly. Neither the state stack nor the action history sees it.
     */
    fun setSelectedTrackPosition(positionMs: Long) {
        audioPlayer.seekTo(positionMs)
    }

    fun downloadTrack(trackData: BrowserTrackData.Track) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.StartDownloadingTrack(trackData.durationTrackData))
    }

    @Synchronized
    private fun downloadTrackInternal(trackData: DurationTrackData, categoryTitle: String?) {
        cancelTrackDownloadingInternal()
        // The call inside takes the category title first, so it goes to the other overload and not
        // back into this method.
        downloadTrackJob = viewModelScope.launch(Dispatchers.IO) {
            downloadTrackInternal(categoryTitle, trackData)
        }
    }

    /**
     * Called by every load, by Back and when a download finishes, so a new load always stops a
     * running download.
     */
    @Synchronized
    private fun cancelTrackDownloadingInternal() {
        downloadTrackJob?.cancel()
        downloadTrackJob = null
    }

    fun loadMoreTracks() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.LoadMoreTracks)
    }

    fun resetActiveAudioTrack() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.ResetActiveAudioTrack)
    }

    // shows progress only if loading takes longer than the delay; the caller cancels it when done
    internal fun showDelayedProgress(scope: CoroutineScope) =
        scope.launch {
            // If the load takes 100 ms, this is cancelled before it fires. If it takes one second,
            // the state shows InProgress after 300 ms until the result replaces it.
            withContext(Dispatchers.IO) {
                delay(SHOW_PROGRESS_DELAY_MS)
            }
            typeActionFlow.tryEmit(AudioBrowserTypeAction.SetLoadingStatus(LoadingStatus.InProgress))
        }

    /**
     * Player release is not done here. It happens only in onClose.
     */
    override fun onCleared() {
        super.onCleared()

        localTrackLoader.cancelUpdateListener()
        connectionManager.stopListenConnectionChanges()
    }

    /**
     * The player is not used again through this view model after release.
     */
    fun onClose() {
        audioPlayer.release()
    }

    /**
     * Goes through the same FinishDownloadingTrack action, so a cancelled download also clears
     * every downloading flag.
     */
    fun cancelDownloadingTrack(trackData: BrowserTrackData.Track) {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.FinishDownloadingTrack(trackData.durationTrackData))
    }

    fun askLibraryPermissions() {
        typeActionFlow.tryEmit(AudioBrowserTypeAction.AskLibraryPermissions)
    }

    val askLibraryPermissions: LiveData<Event<Boolean>> = _askLibraryPermissions

    val selectedTrackCurrentPosition: LiveData<Long> = _selectedTrackCurrentPosition

    val currentStateData: LiveData<AudioBrowserState> = _currentStateData

    /**
     * Reads the current license on each access rather than caching it.
     */
    internal val supportsAudioBrowser: Boolean
        get() = EditorLicenseManager.getLicense().supportsAudioBrowser

    companion object {
        private const val TAG = "AudioBrowserViewModel"

        /**
         * Quiet period before a typed query triggers a reload.
         */
        private const val SEARCH_QUERY_DELAY_MS = 200L
        /**
         * Loads that finish sooner than this never show a progress state.
         */
        private const val SHOW_PROGRESS_DELAY_MS = 300L
    }
}
