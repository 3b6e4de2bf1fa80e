/*
 * Callback for the TextToSpeech engine that DetailArtikel owns; it reads the engine from
 * detail.tts when init completes rather than keeping its own reference.
 */
package handlers;

import android.speech.tts.TextToSpeech;

import com.valrebex.BusinessStrategy.DetailArtikel;
import com.valrebex.BusinessStrategy.R;

/**
 * Speaks the article in English once the engine is ready; if it cannot start, reading is reset.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final DetailArtikel detail;
    public final String text;

    public SpeechInitListener(DetailArtikel detail, String text) {
        this.detail = detail;
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        TextToSpeech tts = detail.tts;
        // tts is read at callback time, so it may be null here; QUEUE_FLUSH drops any speech still
        // queued, so only this text plays.
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(detail.englishLocale);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "article");
        } else {
            detail.isSpeaking = false;
            detail.readMenuItem.setTitle(R.string.read_post);
        }
    }
}
