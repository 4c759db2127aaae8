/*
 * Pins the output of VTBStringUtils' size, duration, audio-format, command and asset helpers
 * against fixed inputs.
 */
package com.brarefen.basics.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void sizesStepBy1024() {
        // A US locale makes decimals print with a point. Sizes step by 1024: 1536 gives 1.5K,
        // 1048576 gives 1.0M, and 1610612736 over 1073741824 gives 1.50G.
        Locale.setDefault(Locale.US);
        assertEquals("0K", VTBStringUtils.bytesToString(0));
        assertEquals("1K", VTBStringUtils.bytesToString(-5));
        assertEquals("1K", VTBStringUtils.bytesToString(1023));
        assertEquals("1.5K", VTBStringUtils.bytesToString(1536));
        assertEquals("1.0M", VTBStringUtils.bytesToString(1048576));
        assertEquals("1.50G", VTBStringUtils.bytesToString(1610612736L));
    }

    @Test
    public void durationsArePaddedAndMinutesAreNotCapped() {
        // Durations truncate: 125999 ms is 125 whole seconds, 02:05, and 3700000 ms is 61:40,
        // minutes going past 59; formatTime takes seconds, so 7500 is 125:00.
        assertEquals("02:05", VTBStringUtils.durationToString(125999));
        assertEquals("61:40", VTBStringUtils.durationToString(3700000));
        assertEquals("00:07", VTBStringUtils.formatTime(7));
        assertEquals("00:42", VTBStringUtils.formatTime(42));
        assertEquals("01:15", VTBStringUtils.formatTime(75));
        assertEquals("125:00", VTBStringUtils.formatTime(7500));
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMS(0));
        // 3723500 ms drops its half second; the HMSS variant adds milliseconds, as in
        // 00:01:15.250, yet 0 and 60000 are expected without a fraction.
        assertEquals("01:02:03", VTBStringUtils.millisecondsConvertToHMS(3723500));
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMSS(0));
        assertEquals("00:01:00", VTBStringUtils.millisecondsConvertToHMSS(60000));
        assertEquals("00:00:05.000", VTBStringUtils.millisecondsConvertToHMSS(5000));
        assertEquals("00:01:15.250", VTBStringUtils.millisecondsConvertToHMSS(75250));
    }

    @Test
    public void formatsFallBackToWavAndCommandsSplitOnSpaces() {
        assertEquals(".mp3", VTBStringUtils.getFormat("a.mp3"));
        assertEquals(".m4a", VTBStringUtils.getFormat("a.m4a"));
        // Only lower-case .mp3 and .m4a are recognised; "a.MP3" falls back to .wav.
        assertEquals(".wav", VTBStringUtils.getFormat("a.MP3"));
        // The template is split on spaces before the argument is filled in, so "in file.mp3" stays
        // one element.
        assertArrayEquals(new String[]{"-i", "in file.mp3", "out"},
                VTBStringUtils.getFFmpegCmd("-i %s out", "in file.mp3"));
    }

    @Test
    public void missingAssetReadsAsEmpty() {
        assertEquals("", VTBStringUtils.getJson("no-such.json", RuntimeEnvironment.getApplication()));
    }
}
