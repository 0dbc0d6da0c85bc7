/*
 * Plays two classpath resources through Audio.play: the game's WAV must leave the clip open and
 * running, while a PNG must leave it unopened.
 */
package melmezo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AudioTest {

    @Test
    void suonaLaMusicaDelGioco() throws Exception {
        Audio audio = new Audio();
        audio.play(Melmezo.class.getResource("/musica/melmezo.wav"));
        assertTrue(audio.clip.isOpen());
        assertTrue(audio.clip.isRunning());
    }

    @Test
    void unFileCheNonESuonoNonFermaIlGioco() throws Exception {
        Audio audio = new Audio();
        audio.play(Melmezo.class.getResource("/immagini/sfondo.png"));
        // getClip succeeds before the PNG fails to decode, so clip is set but never opened.
        assertFalse(audio.clip.isOpen());
    }
}
