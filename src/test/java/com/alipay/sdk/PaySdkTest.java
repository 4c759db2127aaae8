/*
 * Tests of a payment SDK's client helpers, run against a real application context. Setup
 * initialises the shared ContextHolder in the online environment and builds one RequestContext,
 * which most helpers take. Each test then drives a helper end to end and asserts on its output,
 * including how it treats malformed input, which it mostly does by returning null or a fallback
 * result rather than throwing.
 */
package com.alipay.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.alipay.sdk.config.FeatureFlags;
import com.alipay.sdk.crypto.Base64Util;
import com.alipay.sdk.crypto.RsaCrypto;
import com.alipay.sdk.device.SdkInitializer;
import com.alipay.sdk.internal.context.ContextHolder;
import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.protocol.cipher.Gzip;
import com.alipay.sdk.protocol.command.BridgeCommand;
import com.alipay.sdk.protocol.command.CommandType;
import com.alipay.sdk.protocol.device.DeviceId;
import com.alipay.sdk.protocol.json.JsonHelper;
import com.alipay.sdk.protocol.packet.Message;
import com.alipay.sdk.protocol.packet.Packet;
import com.alipay.sdk.protocol.packet.PacketCodec;
import com.alipay.sdk.protocol.upgrade.UpgradeWarnData;
import com.alipay.sdk.protocol.util.Sha1;
import com.alipay.sdk.result.ApiResult;
import com.alipay.sdk.util.EncryptedPrefs;
import com.alipay.sdk.util.ImageUtils;
import com.alipay.sdk.util.PayRequestHelper;
import com.alipay.sdk.util.ResultParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

/**
 * Native graphics mode makes Bitmap compression and decoding do real PNG work, which the drawable
 * test relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaySdkTest {
    private Application app;
    private RequestContext request;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // ContextHolder is a singleton, so the environment set here is the one createTokenInfo
        // later embeds between pipes.
        ContextHolder.getInstance().init(app, "online");
        // link-1 is the link token that buildRequestParams is expected to copy into ap_req.
        request = new RequestContext(app, "link-1", "trace-1");
    }

    @Test
    public void payResultsAreParsedAndBadOnesReadAsCanceled() {
        // Values sit in braces and may contain braces: result keeps a=1&b={2} whole, so the parser
        // ends the value at the outer closing brace, not the first.
        Map<String, String> result = ResultParser.parseResult(request, "resultStatus={9000};memo={ok};result={a=1&b={2}}");
        assertEquals("9000", result.get("resultStatus"));
        assertEquals("a=1&b={2}", result.get("result"));
        // Text it cannot parse falls back to status 6001 with an empty result rather than
        // throwing.
        Map<String, String> bad = ResultParser.parseResult(request, "garbage");
        assertEquals("6001", bad.get("resultStatus"));
        assertEquals("", bad.get("result"));
        // getQuotedValue reads a double-quoted value by key from a semicolon-separated string and
        // returns null for an absent key.
        assertEquals("v1", ResultParser.getQuotedValue("k=\"v1\"; other=\"x\"", "k"));
        assertNull(ResultParser.getQuotedValue("k=\"v1\"", "missing"));
    }

    @Test
    public void requestParamsCarryTheRequestAndResponsesAreUnwrapped() throws Exception {
        HashMap<String, String> params = PayRequestHelper.buildRequestParams(request);
        // ap_req holds JSON as a string, so it is parsed again to read the link token.
        JSONObject req = new JSONObject(params.get("ap_req"));
        assertEquals("link-1", req.getString("ap_link_token"));
        PayRequestHelper.addSdkInfo(request, params);
        assertTrue(params.containsKey("sdk_version"));
        String token = PayRequestHelper.createTokenInfo().asString();
        // The token text starts with a pipe, the environment name and another pipe.
        assertTrue(token.startsWith("|online|"));

        // ap_resp is itself JSON text: valid text is parsed into an object, while text that is not
        // JSON, or a missing field, gives null.
        assertEquals(1, PayRequestHelper.parseResponse(request, new JSONObject("{\"ap_resp\":\"{\\\"x\\\":1}\"}")).getInt("x"));
        assertNull(PayRequestHelper.parseResponse(request, new JSONObject("{\"ap_resp\":\"not json\"}")));
        assertNull(PayRequestHelper.parseResponse(request, new JSONObject()));
        JSONObject obj = new JSONObject();
        // putArgs nests the given object under ap_args.
        PayRequestHelper.putArgs(request, obj, new JSONObject("{\"a\":1}"));
        assertEquals(1, obj.getJSONObject("ap_args").getInt("a"));
    }

    @Test
    public void encryptedPrefsRoundTripAndRefuseTamperedValues() {
        EncryptedPrefs.saveEncrypted(request, app, "trade", "order=42");
        // The raw value in the default preferences must differ from the plain text, showing it is
        // not stored as written.
        String stored = PreferenceManager.getDefaultSharedPreferences(app).getString("trade", null);
        assertNotEquals("order=42", stored);
        assertEquals("order=42", EncryptedPrefs.loadEncrypted(request, app, "trade", null));
        // Overwriting the stored value with data that does not decrypt makes loadEncrypted return
        // null instead of throwing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("trade", "AAAA").commit();
        assertNull(EncryptedPrefs.loadEncrypted(request, app, "trade", null));
    }

    @Test
    public void rsaEncryptsForTheHolderOfThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh 1024-bit pair each run; decrypting with its private half shows RsaCrypto sealed
        // the text for the public half with PKCS1 padding.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // The public key is passed as Base64 of its encoded form, which for an RSA public key is
        // the X.509 structure.
        byte[] sealed = RsaCrypto.encrypt("24-character-secret-key!", Base64Util.encode(pair.getPublic().getEncoded()));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("24-character-secret-key!", new String(cipher.doFinal(sealed), StandardCharsets.UTF_8));
        // A key argument that cannot be used makes encrypt return null rather than throw.
        assertNull(RsaCrypto.encrypt("x", "bm90IGEga2V5"));
    }

    @Test
    public void packetsRoundTripWithAndWithoutCompressionAndEncryption() throws Exception {
        String body = "{\"pay\":\"order\",\"items\":[1,2,3,4,5,6,7,8,9,10]}";
        // Each round runs once without and once with compression, and the packet's flag must match
        // the choice.
        for (boolean compress : new boolean[]{false, true}) {
            // A codec built with false does not encrypt, so it decodes what it encoded when given
            // the same third argument.
            PacketCodec plain = new PacketCodec(false);
            Packet packet = plain.encode(new Message("msg-1", body), compress, "iv-key");
            assertEquals(compress, packet.isCompressed());
            Message back = plain.decode(packet, "iv-key");
            assertEquals("msg-1", back.getId());
            assertEquals(body, back.getBody());

            // a request carries the packet key wrapped for the server; a reply is sealed with it
            PacketCodec sealed = new PacketCodec(true);
            byte[] request = sealed.encode(new Message("msg-2", body), compress, "iv-key").getBytes();
            // Read as ISO-8859-1 so that every byte maps to one char; the word order must not
            // appear, showing the request is not plain text.
            assertFalse(new String(request, StandardCharsets.ISO_8859_1).contains("order"));
            byte[] replyBody = compress ? Gzip.compress(body.getBytes()) : body.getBytes();
            // The reply body is compressed when the round compresses, encrypted under the codec's
            // own sessionKey and packed after the id bytes, so decode has to reverse all three
            // steps.
            byte[] reply = PacketCodec.pack("msg-2".getBytes(), PacketCodec.encrypt(sealed.sessionKey, replyBody, "iv-key"));
            assertEquals(body, sealed.decode(new Packet(compress, reply), "iv-key").getBody());
        }
        // The default locale is global state, so the old one is saved here and restored in
        // finally.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG")); // a locale that writes its own digits
        try {
            PacketCodec plain = new PacketCodec(false);
            // The round trip must still hold while default formatting would write those digits.
            assertEquals(body, plain.decode(plain.encode(new Message("msg-3", body), false, "k"), "k").getBody());
        } finally {
            Locale.setDefault(before);
        }
        // A null message encodes to null, and a two-byte body that is not a valid packet decodes
        // to null.
        assertNull(new PacketCodec(false).encode(null, true, "k"));
        assertNull(new PacketCodec(false).decode(new Packet(false, "xx".getBytes()), "k"));
    }

    @Test
    public void bridgeCommandsAreParsedAndTheTidCommandIsRecorded() {
        // Three commands are written but only two are kept; the first is an Update whose quoted
        // arguments come back without their quotes and the spaces after the commas.
        List<BridgeCommand> commands = BridgeCommand.parseCommands(
                new JSONObject(Map.of("name", "update('tid', 't-1', 'u-1');jump('x');update('tid','','u')")));
        assertEquals(2, commands.size());
        assertEquals(CommandType.Update, commands.get(0).getType());
        assertArrayEquals(new String[]{"tid", "t-1", "u-1"}, commands.get(0).getArgs());
        // Running the second command leaves no tid key in the tid preferences; only running the
        // first one stores t-1.
        BridgeCommand.execute(commands.get(1));
        assertFalse(app.getSharedPreferences("alipay_sdk_tid", Context.MODE_PRIVATE).contains("tid"));
        BridgeCommand.execute(commands.get(0));
        assertEquals("t-1", app.getSharedPreferences("alipay_sdk_tid", Context.MODE_PRIVATE).getString("tid", null));
        // A null JSON gives an empty list, and text without parentheses gives null args.
        assertTrue(BridgeCommand.parseCommands(null).isEmpty());
        assertNull(BridgeCommand.parseArgs("noargs"));
    }

    @Test
    public void upgradeWarningsNeedThreeParts() {
        UpgradeWarnData warn = new UpgradeWarnData();
        // setData fills first, second and third only from a three-item JSON array; a two-item
        // array leaves them null, and unparseable text is still kept as the raw value.
        warn.setData("[\"title\",\"text\",\"url\"]");
        assertEquals("url", warn.third);
        warn.setData("[\"only\",\"two\"]");
        assertNull(warn.first);
        warn.setData("{broken");
        assertEquals("{broken", warn.getRaw());
        assertNull(warn.second);
    }

    @Test
    public void sha1HexOfTextAndNothingForEmptyInput() {
        // The expected value is the standard SHA-1 hex digest of abc; empty and null input both
        // give null instead of a digest.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1.hex("abc"));
        assertNull(Sha1.hex(""));
        assertNull(Sha1.hex(null));
    }

    @Test
    public void sdkRefusesBeforeInitAndKeepsItsOuid() {
        // debugEnabled is a static flag, so setting it off here also holds for any test that runs
        // after this one in the same process.
        FeatureFlags.debugEnabled = false;
        // Before initialize, both isInitialized and getOuid throw a RuntimeException rather than
        // returning false or null.
        assertThrows(RuntimeException.class, SdkInitializer::isInitialized);
        assertThrows(RuntimeException.class, () -> SdkInitializer.getOuid(app));
        SdkInitializer.initialize(app);
        assertTrue(SdkInitializer.isInitialized());
        String ouid = SdkInitializer.getOuid(app);
        // Once initialised, the ouid is 32 characters long and stays the same across calls.
        assertEquals(32, ouid.length());
        assertEquals(ouid, SdkInitializer.getOuid(app));
    }

    @Test
    public void deviceIdIsReadOffTheMainThreadOnly() throws Exception {
        // Writes the secure ANDROID_ID setting that DeviceId is expected to return.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
        // The test runs on the main thread, where DeviceId.get throws; a worker thread reads the
        // value, and join makes its write visible before the assertion.
        assertThrows(IllegalStateException.class, () -> DeviceId.get(app));
        AtomicReference<String> id = new AtomicReference<>();
        Thread worker = new Thread(() -> id.set(DeviceId.get(app)));
        worker.start();
        worker.join();
        assertEquals("device-9", id.get());
    }

    @Test
    public void apiResultStatusFollowsVerificationAndKey() {
        ApiResult result = new ApiResult();
        // A new result reports 2; an APPKEY_ERROR code turns it to 3 until verified is set, which
        // gives 2 again, and setting an app key then gives 1.
        assertEquals(2, result.getResultStatus());
        result.errorCode = "APPKEY_ERROR";
        assertEquals(3, result.getResultStatus());
        result.verified = true;
        assertEquals(2, result.getResultStatus());
        result.appKey = "k";
        assertEquals(1, result.getResultStatus());
        // pid defaults to the string 0, and success set to 1 makes isSuccess true.
        assertEquals("0", result.getPid());
        result.success = "1";
        assertTrue(result.isSuccess());
    }

    @Test
    public void jsonGoesThroughGson() {
        String json = JsonHelper.toJson(Map.of("a", List.of(1, 2)));
        // The TypeToken carries the full generic type, so Gson rebuilds a List of Integer instead
        // of its default Double numbers.
        Map<String, List<Integer>> back = (Map<String, List<Integer>>) JsonHelper.fromJson(json,
                new TypeToken<Map<String, List<Integer>>>() {
                }.getType());
        assertEquals(List.of(1, 2), back.get("a"));
    }

    @Test
    public void drawablesDecodeFromBase64AndBadDataGivesNone() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 12 by 8 bitmap as PNG in memory to serve as input.
        Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapDrawable drawable = (BitmapDrawable) ImageUtils.decodeDrawable(Base64Util.encode(png.toByteArray()), app, 160);
        // The bitmap height is scaled from 160 dpi to the display's dpi, so scaling it back gives
        // the original 8 pixels.
        assertEquals(8, drawable.getBitmap().getHeight() * 160 / app.getResources().getDisplayMetrics().densityDpi);
        // Input that loadDrawable cannot turn into an image gives null rather than an exception.
        assertNull(ImageUtils.loadDrawable("%%%", app));
    }
}
