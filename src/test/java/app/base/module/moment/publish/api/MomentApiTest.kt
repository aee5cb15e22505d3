/*
 * Checks how the moment-publish call encodes its multipart POST by running the real MomentApi
 * interface through Retrofit. An OkHttp interceptor records the outgoing request and answers with
 * a fixed JSON body, so nothing reaches the network. The test then writes the recorded body to a
 * buffer and matches its parts with regexes.
 */
package app.base.module.moment.publish.api

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MomentApiTest {
    /**
     * Set by the interceptor. execute runs on the calling thread, so the value is in place once it
     * returns.
     */
    private var sent: Request? = null

    private val api: MomentApi = Retrofit.Builder()
        .baseUrl("https://api.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            // The chain never proceeds: this canned 200 response, whose moment_id is m1, is what
            // Gson parses into the body checked below.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"moment_id\":\"m1\"}")).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MomentApi::class.java)

    @Test
    fun imageMomentSendsPlainTextPartsAndOneIdPartPerMember() {
        val image = MultipartBody.Part.createFormData("images[image0]", "a.jpg",
            RequestBody.create(MediaType.parse("multipart/form-data"), byteArrayOf(1, 2, 3)))
        val response = api.publishImageMoment("hello", "", listOf("7", "9"), "[]", 3, "Paris", listOf(image),
            "2.35", "48.85", "0", "12", null).execute()

        assertEquals("m1", response.body()?.moment_id)
        val request = sent!!
        assertEquals("POST", request.method())
        assertEquals("/v3/moments", request.url().encodedPath())
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        // text parts carry the bare value, not a JSON string
        assertTrue(Regex("name=\"content\"\r\n(?:[^\r\n]+\r\n)*\r\nhello\r\n").containsMatchIn(body))
        // Two member ids give two repeated parts named with the [] suffix, not one joined value.
        assertEquals(2, Regex("name=\"recommend_member_ids\\[]\"").findAll(body).count())
        assertTrue(body.contains("name=\"images[image0]\"; filename=\"a.jpg\""))
        // An empty value still yields its part: the header lines, the blank separator line, then
        // an empty value line.
        assertTrue(Regex("name=\"detail_location\"\r\n(?:[^\r\n]+\r\n)*\r\n\r\n").containsMatchIn(body))
    }
}
