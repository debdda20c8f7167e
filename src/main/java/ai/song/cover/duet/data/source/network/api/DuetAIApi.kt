package ai.song.cover.duet.data.source.network.api

import ai.song.cover.duet.BuildConfig
import ai.song.cover.duet.data.source.model.NetworkIsoModel
import ai.song.cover.duet.data.source.model.ShareDetailsModel
import ai.song.cover.duet.data.source.network.requests.CreateCoverRequest
import ai.song.cover.duet.data.source.network.requests.ResultTypeRequest
import ai.song.cover.duet.data.source.network.requests.ShareUrlRequest
import ai.song.cover.duet.data.source.network.responses.CreateCoverResponse
import ai.song.cover.duet.data.source.network.responses.covers_response.CoversResponse
import ai.song.cover.duet.data.source.network.responses.ledger.LedgerConfigResponse
import ai.song.cover.duet.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.song.cover.duet.data.source.network.responses.voices_response.VoicesResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DuetAIApi {
    /** Get user's ledger */
    @GET("ledgers/my-ledger")
    suspend fun getMyLedger(): MyLedgerResponse

    /** Get ledger config */
    @GET("ledgers/config/")
    suspend fun getLedgerConfig(): Response<LedgerConfigResponse>

    /** Download cover video via short URL id */
    @GET("covers/shares/{short_url_id}/stream")
    suspend fun getCoverVideo(
        @Path("short_url_id") shortUrlId: String,
    ): Response<ResponseBody>

    /** Share cover */
    @POST("covers/shares/")
    suspend fun shareCover(
        @Body body: ShareUrlRequest,
        @Query("type") type: ResultTypeRequest? = null,
    ): Response<ShareDetailsModel>

    /**
     * Fetches network geolocation details from an external host, so the base URL and its headers
     * context do not apply to the path.
     */
    @GET
    suspend fun checkNetworkIso(
        @Url url: String = BuildConfig.NETWORK_ISO_URL,
    ): Response<NetworkIsoModel>

    /** Get all user covers */
    @GET("covers/")
    suspend fun getCovers(): Response<List<CoversResponse>>

    /** Delete specific cover by ID */
    @DELETE("covers/{coverId}")
    suspend fun deleteCover(@Path("coverId") id: String): Response<ResponseBody>

    /** Get latest version */
    @GET
    suspend fun versionCheck(
        @Url url: String = "https://version-checker.example/",
        @Query("appId") appId: String = "YOUR_APP_ID",
        @Query("platform") platform: String = "android"
    ): Response<Double>

    /** Create cover */
    @POST("covers/")
    suspend fun createCover(@Body requestBody: CreateCoverRequest): Response<CreateCoverResponse>

    /** Get all available voices */
    @GET("voices/")
    suspend fun getVoices(): Response<List<VoicesResponse>>
}
