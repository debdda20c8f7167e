/*
 * Serves cover and voice data by combining a remote API, two local DAOs and a file data manager
 * that turns thumbnail identifiers into local file Uris. Before each remote call, a network check
 * decides whether to go remote; offline, methods fall back to local rows, empty results or null.
 * The covers and voices flows read the local table first, store remote items that are not yet
 * local, rewrite thumbnails to fetched file Uris, write those back and emit the rows. Sharing
 * requests a short id, downloads the video into the cache directory and exposes it through
 * FileProvider.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.data.source.local.dao.CoversDao
import ai.song.cover.duet.data.source.local.dao.VoicesDao
import ai.song.cover.duet.data.source.local.db.CoversDatabase
import ai.song.cover.duet.data.source.local.db.VoicesDatabase
import ai.song.cover.duet.data.source.model.NetworkIsoModel
import ai.song.cover.duet.data.source.network.api.DuetAIApi
import ai.song.cover.duet.data.source.network.mappers.CoversEntityMapper
import ai.song.cover.duet.data.source.network.mappers.VoicesEntityMapper
import ai.song.cover.duet.data.source.network.requests.CreateCoverRequest
import ai.song.cover.duet.data.source.network.requests.ResultTypeRequest
import ai.song.cover.duet.data.source.network.requests.ShareUrlRequest
import ai.song.cover.duet.data.source.network.requests.SourceType
import ai.song.cover.duet.data.source.network.responses.ErrorResponse
import ai.song.cover.duet.data.source.network.responses.ledger.LedgerConfigResponse
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.utils.CreationStatus

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import ai.song.cover.duet.utils.CheckNetwork

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class DuetAIRepositoryImpl @Inject constructor(
    private val duetAIApi: DuetAIApi,
    coversDatabase: CoversDatabase,
    voicesDatabase: VoicesDatabase,
    private val voicesEntityMapper: VoicesEntityMapper,
    private val coversEntityMapper: CoversEntityMapper,
    @ApplicationContext private val context: Context,
    val fileDataManagerRepository: FileDataManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchersProvider,
    private val gson: Gson,
) : DuetAIRepository {
    private val coversDao: CoversDao = coversDatabase.coversDao()
    private val voicesDao: VoicesDao = voicesDatabase.voicesDao()
    /**
     * Row cap used only by the getLocalVoices fallback; it grows by increaseCount on each failed
     * read and is never reset, so it keeps its value across calls on the same instance.
     */
    private var limit = 2
    private var increaseCount = 5

    /**
     * When offline, the server copy is left alone, but the local row is still removed.
     */
    override suspend fun deleteCover(id: String) {
        if (CheckNetwork.isNetworkAvailable(context)) {
            duetAIApi.deleteCover(id)
        }
        coversDao.deleteCoverById(id)
    }

    override suspend fun addCover(cover: CoversEntity) {
        coversDao.insertCover(cover)
    }

    override suspend fun createCover(
        youtubeUrl: String,
        voiceId: String,
        duetVoiceId: String?,
        email: String,
        notifyIsEnabled: Boolean,
    ): CreationStatus {
        // Offline returns Failed at once, without building a request.
        if (!CheckNetwork.isNetworkAvailable(context)) return CreationStatus.Failed("No Internet Connection")
        return try {
            val createCoverRequest = CreateCoverRequest(
                sourceUrl = youtubeUrl,
                sourceType = SourceType.YOUTUBE,
                voiceId = voiceId,
                duetVoiceId = duetVoiceId,
                email = email,
                notifyWhenReady = notifyIsEnabled
            )
            val createCoverResponse = duetAIApi.createCover(createCoverRequest)
            // A successful response maps to Succeed without reading the body; code 4001 has its
            // own message, and any other failure shows the server's error message or a generic
            // one.
            if (createCoverResponse.isSuccessful) {
                createCoverResponse.body()
                CreationStatus.Succeed
            } else {
                if (createCoverResponse.code() == 4001)
                    CreationStatus.Failed("Insufficient balance!")
                else {
                    // If the error body is missing or has no message, the elvis below supplies the
                    // fallback text.
                    val errorResponse = gson.fromJson(createCoverResponse.errorBody()?.string(), ErrorResponse::class.java)
                    CreationStatus.Failed( errorResponse?.message ?: "Something went wrong")
                }

            }
        } catch (e: UnknownHostException) {
            CreationStatus.Failed("Network error: Unable to resolve host")
        } catch (e: Exception) {
            CreationStatus.Failed("An error occurred")
        }
    }

    /**
     * Emits once. Offline, it emits the local rows in reverse table order; online, it also inserts
     * remote covers whose ids are not local, then refreshes and persists every local row.
     */
    override fun getCovers(): Flow<List<CoversEntity>> = flow {
        val covers = coversDao.getAllCovers().first().reversed()

        if (!CheckNetwork.isNetworkAvailable(context)) {
            emit(covers)
            return@flow
        }

        val response = duetAIApi.getCovers()
        // Reversed like the local list, so both lists follow the same display order.
        val apiCovers = coversEntityMapper.mapFrom(response.body()).reversed()

        // Only ids missing locally are inserted; covers already stored keep their local fields
        // except result, which is copied from the API below.
        val newCovers = apiCovers.filter { apiCover ->
            covers.none { localCover -> localCover.id == apiCover.id }
        }

        if (newCovers.isNotEmpty()) coversDao.insertCovers(newCovers)

        val updatedCovers = coversDao.getAllCovers().first().reversed().toMutableList()

        // Update each cover's result and source
        updatedCovers.forEachIndexed { index, cover ->
            val newCover = apiCovers.find { it.id == cover.id }
            // This changes the object read from the DAO; the copy below carries that change into
            // the stored row.
            if (newCover != null) {cover.result = newCover.result}

            val voice = voicesDao.getVoiceById(cover.voiceId)
            val duetVoice = cover.duetVoiceId?.let { id -> voicesDao.getVoiceById(id) }

            // File fetching runs on the io dispatcher. A missing voice or duet voice gives an
            // empty thumbnail string instead of a stale value.
            val data: SourceEntity = withContext(coroutineDispatchers.io) {
                cover.source.copy(
                    thumbnail = voice?.let { fileDataManagerRepository.fetchFile(it.thumbnail).toString() } ?: "",
                    thumbnail2 = duetVoice?.let { fileDataManagerRepository.fetchFile(it.thumbnail).toString() } ?: "",
                )
            }

            updatedCovers[index] = cover.copy(source = data)
            coversDao.updateCover(updatedCovers[index])
        }

        emit(updatedCovers)
    }

    /**
     * Returns only non-premium voices whose thumbnail is already a local file Uri, so voices still
     * waiting for a download are hidden.
     */
    override fun getLocalVoices(): Flow<List<VoicesEntity>> = flow {
        val localVoices =  try {
            voicesDao.getAllVoices().first().filter {
                !it.isPremiumVoice && it.thumbnail.startsWith("file:///")
            }
        }catch (e: Exception){
            // With limit at 2 and increaseCount at 5, the first fallback reads 7 rows and the next
            // one reads 12.
            limit += increaseCount
            voicesDao.getAllVoices(limit).first().filter {
                !it.isPremiumVoice && it.thumbnail.startsWith("file:///")
            }
        }
        emit(localVoices)
    }

    /**
     * A missing voice is never returned as null here; each retry is a new recursive call, and it
     * returns only once the row exists.
     */
    override suspend fun getVoiceById(voiceId: String): VoicesEntity? = withContext(coroutineDispatchers.io) {
        val voiceEntity = voicesDao.getVoiceById(voiceId)
        val localVoice = voiceEntity?.let {
            val thumbnail = fileDataManagerRepository.fetchFile(it.thumbnail)
            it.copy(thumbnail = thumbnail.toString())
        }
        // Retries every half second until the voice is present locally
        localVoice ?: run { delay(500); getVoiceById(voiceId) }
    }


    /**
     * Offline, the flow completes without emitting anything.
     */
    override fun getVoices(): Flow<List<VoicesEntity>> = flow {
        if (!CheckNetwork.isNetworkAvailable(context)) return@flow
        val response = duetAIApi.getVoices()
        val voices = voicesEntityMapper.mapFrom(response.body())
        val offlineVoices = voicesDao.getAllVoices().first()

        // Remembers each voice's position in the remote list so the stored rows can be re-sorted
        // into server order.
        val indexMap = voices.withIndex().associate { (index, voice) -> voice.id to index }

        // Keeps ids that appear exactly once across both lists, so voices found both remotely and
        // locally are dropped. Remote [a,b] and local [b,c] give [a,c].
        val allVoices = (voices + offlineVoices)
            .groupBy { it.id }
            .filterValues { it.size == 1 }
            .values.flatten()

        if (allVoices.isNotEmpty()) {
            // The raw remote list is shown first, so the screen has data while thumbnails
            // download.
            emit(voices)
            voicesDao.insertVoices(allVoices)

            allVoices.forEach {
                val thumbnail = fileDataManagerRepository.fetchFile(it.thumbnail)
                val voice = it.copy(
                    thumbnail = thumbnail.toString()
                )
                voicesDao.updateVoice(voice)

                // Rows with ids not in the remote list sort last through Int.MAX_VALUE. The flow
                // emits once for each fetched thumbnail.
                val sortedVoices = voicesDao.getAllVoices().first().sortedBy { voice ->
                    indexMap[voice.id] ?: Int.MAX_VALUE
                }

                emit(sortedVoices)
            }
        } else {

            emit(offlineVoices)
            // Retries thumbnails that are not yet local files and do not contain "null", and emits
            // the whole table after each update.
            offlineVoices
                .filter { !it.thumbnail.contains("null" )}
                .filter { !it.thumbnail.contains("file:///") }
                .forEach { voice ->
                    val thumbnail = fileDataManagerRepository.fetchFile(voice.thumbnail)
                    val updatedVoice = voice.copy(thumbnail = thumbnail.toString())
                    voicesDao.updateVoice(updatedVoice)
                    emit(voicesDao.getAllVoices().first())
                }

        }
    }

    override suspend fun isCoverUnlocked(coverId: String): Boolean {
        val cover = coversDao.getCoverById(coverId)
        // A cover with no local row counts as locked.
        return cover != null && cover.isUnlocked
    }

    override suspend fun unlockCover(coverId: String) {
        // Replaces the row instead of updating it. Any constructor parameters not passed here take
        // their default values.
        val cover = coversDao.getCoverById(coverId) ?: return
        coversDao.deleteCoverById(coverId)
        coversDao.insertCover(
            CoversEntity(
                id = coverId,
                result = cover.result,
                source = cover.source,
                voiceId = cover.voiceId,
                duetVoiceId = cover.duetVoiceId,
                isUnlocked = true
            )
        )
    }

    override suspend fun getYoutubeVideo(): Uri {
        val fileName = "bundle/youtube_tutorial.mp4"
        // The dashed form is tried first, for example "bundle-youtube_tutorial.mp4"; if that gives
        // null or Uri.EMPTY, the slash path is fetched, and a null there throws.
        val sharedFileId = fileName.replace("/", "-")
        val fetchedUri = fileDataManagerRepository.fetchFile(sharedFileId)
        return if (fetchedUri == null || fetchedUri == Uri.EMPTY) {
            fileDataManagerRepository.fetchFile(fileName)!!
        } else {
            fetchedUri
        }
    }

    override suspend fun getShareResult(
        id: String,
        videoType: ResultTypeRequest,
        downloadAction: (Uri?) -> Unit,
        shareUrlAction: (String) -> Unit,
    ) = withContext(coroutineDispatchers.io) {
            // Offline, both callbacks still run, with an empty string and Uri.EMPTY, so callers
            // always get an answer.
            if (!CheckNetwork.isNetworkAvailable(context)){
                shareUrlAction("")
                downloadAction(Uri.EMPTY)
                return@withContext
            }

        val shareUrlRequest = ShareUrlRequest(videoType, id)
        // A missing short id makes the share link empty and requests the video with an empty id.
        val url = duetAIApi.shareCover(shareUrlRequest, videoType).body()?.shortUrlId
        shareUrlAction(url?.let { "https://share.example/r/ai-cover-generator/$it" } ?: "")

        val coverVideo = duetAIApi.getCoverVideo(url ?: "")
        val videoUri = coverVideo.body()?.byteStream()?.let { input ->
            val file = writeToFile(input)
            // The authority string must match the provider declared for the app, or getUriForFile
            // throws.
            file?.let { FileProvider.getUriForFile(context, "ai.song.cover.duet.provider", it) }
        }
        // Any null along the download path is reported as Uri.EMPTY.
        downloadAction(videoUri ?: Uri.EMPTY)
    }

    override suspend fun getLedgerConfig(): LedgerConfigResponse? {
        if (!CheckNetwork.isNetworkAvailable(context)) return null
        return duetAIApi.getLedgerConfig().body()
    }

    /**
     * Always writes to cache/videos/video.mp4, so each download replaces the previous one. It
     * returns a File for that path, or null after an IOException.
     */
    private fun writeToFile(inputStream: InputStream): File? {
        return try {
            val videoDir = File(context.cacheDir, "videos").apply { mkdirs() }
            val file = File("$videoDir/video.mp4")
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            File(File(context.cacheDir, "videos"), "video.mp4")
        } catch (e: IOException) {
            Timber.e(e)
            null
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Null both when offline and when the response is not successful.
     */
    override suspend fun versionCheck(): Double? {
        if (!CheckNetwork.isNetworkAvailable(context)) return null
        val response = duetAIApi.versionCheck()
        return if (response.isSuccessful) {
            response.body()
        } else null
    }

    /**
     * Same pattern as versionCheck: null when offline or unsuccessful, otherwise the parsed body.
     */
    override suspend fun checkNetworkIso(): NetworkIsoModel? {
        if (!CheckNetwork.isNetworkAvailable(context)) return null
        val response = duetAIApi.checkNetworkIso()
        return if (response.isSuccessful) {
            response.body()
        } else null
    }


}
