/*
 * Drives one Disegna directly on the event thread and reads both its static fields and the pixels
 * it paints. The premi helper creates the board on first use, sends a KEY_PRESSED to each key
 * listener, then paints one frame into a local image. The scuri helper counts dark pixels and
 * colore samples a picture. The tests must run in order because they share the game's static
 * state: test one uncovers P and A, test two checks errors, test three solves all ten words until
 * victory.
 */
package melmezo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Plays one game on the board that Melmezo builds, key by key, in order: the state of the rounds
 * is shared and static, as in the game.
 */
@TestMethodOrder(OrderAnnotation.class)
class GiocoTest {

    /**
     * Spaces and the apostrophe are not letters, so keyPressed ignores them, and a repeated letter
     * is ignored after its first press.
     */
    static final String[] PAROLE = {"PALAZZO SCHIFANOIA", "HALL OF MONTHS", "CALENDAR", "TWELVE MONTHS", "TRIUMPH",
        "ZODIAC SIGN", "FERRARA'S WORKSHOP", "PALIO", "NORTHERN WALL", "WESTERN WALL"};

    /**
     * Created lazily inside premi so it is built on the event thread; a new instance would not
     * reset the static state anyway.
     */
    static Disegna dis;
    /**
     * paint copies Disegna's own offscreen frame into this image, which the pixel checks read.
     */
    static BufferedImage schermo = new BufferedImage(1030, 748, BufferedImage.TYPE_INT_RGB);

    static void sulEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Presses a key on the board and lets the next frame be drawn, as the repaint timer does. */
    static void premi(int keyCode, char c) throws Exception {
        // invokeAndWait makes the key and the frame finish before the caller asserts.
        sulEdt(() -> {
            if (dis == null) dis = new Disegna();
            KeyEvent e = new KeyEvent(dis, KeyEvent.KEY_PRESSED, 0, 0, keyCode, c);
            // Calling the listeners directly skips keyboard focus, so the panel never has to be
            // shown.
            for (var l : dis.getKeyListeners()) l.keyPressed(e);
            // A letter takes effect only when paint runs the active round, so every press is
            // followed by one frame.
            dis.paint(schermo.getGraphics());
        });
    }

    static void premi(char c) throws Exception {
        premi(KeyEvent.getExtendedKeyCodeForChar(c), c);
    }

    /**
     * Counts pixels in the half-open box whose low (blue) byte is under 0x40; black text counts,
     * the background here does not.
     */
    static int scuri(int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if ((schermo.getRGB(x, y) & 0xFF) < 0x40) n++;
        return n;
    }

    /**
     * Draws the picture into an RGB buffer so its colour can be compared with the board's pixels.
     */
    static int colore(Image img, int x, int y) {
        BufferedImage b = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_RGB);
        b.getGraphics().drawImage(img, 0, 0, null);
        return b.getRGB(x, y);
    }

    @Test
    @Order(1)
    void unaLetteraScopreOgniSuaCasella() throws Exception {
        // Shift carries CHAR_UNDEFINED, which is not a letter, so nothing appears in the box.
        premi(KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        assertEquals(0, scuri(60, 595, 100, 650));

        premi('p');
        assertEquals(1, Disegna.parolaScoperta[0]);
        assertTrue(scuri(60, 595, 100, 650) > 0, "P is drawn above its slot");

        premi('A');
        // A fills slots 1, 3, 12 and 16 of PALAZZOSCHIFANOIA, so with P five slots are open: 17 -
        // 5 = 12.
        assertArrayEquals(new int[] {1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1}, Disegna.parolaScoperta);
        assertEquals(17 - 5, Disegna.numeroLettere[0]);
        assertEquals(0, Disegna.errori);
    }

    @Test
    @Order(2)
    void unaLetteraAssenteEUnErroreUnaSolaVolta() throws Exception {
        // The error counter's strip, captured before the first wrong letter.
        int[] prima = schermo.getRGB(40, 40, 300, 50, null, 0, 300);
        premi('k');
        assertEquals(1, Disegna.errori);
        // The second k is ignored, since its lettere entry is already 1; the frame is compared
        // with the one before the first k.
        premi('k');
        assertNotEquals(Arrays.hashCode(prima), Arrays.hashCode(schermo.getRGB(40, 40, 300, 50, null, 0, 300)),
                "the error count on the board changed");

        // K shares k's entry, p was already typed, and neither '1' nor Shift is a letter: none of
        // them changes a count.
        premi('K');
        premi('p');
        premi(KeyEvent.VK_1, '1');
        premi(KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        assertEquals(1, Disegna.errori);
        assertEquals(17 - 5, Disegna.numeroLettere[0]);
    }

    @Test
    @Order(3)
    void ogniParolaRisoltaPassaAlTurnoSeguenteFinoAllaVittoria() throws Exception {
        // The correct-answer picture is drawn at (30, 220), so board point (500, 300) is its pixel
        // (470, 80).
        int sfondo = colore(Disegna.sfondo.img, 500, 300);
        int corretta = colore(Disegna.rispostaCorretta.img, 470, 80);
        assertNotEquals(sfondo, corretta);

        for (int k = 0; k < 10; k++) {
            assertEquals(1, Disegna.domande[k]);
            assertEquals(sfondo, schermo.getRGB(500, 300));
            int errori = Disegna.errori;
            // In round one, P and A are skipped as already typed, and errori still holds the 1
            // from the previous test.
            for (char c : PAROLE[k].toCharArray()) premi(c);
            assertEquals(0, Disegna.numeroLettere[k], PAROLE[k]);
            assertEquals(errori, Disegna.errori, "every letter of " + PAROLE[k] + " is in a slot");
            assertEquals(corretta, schermo.getRGB(500, 300), "the correct-answer picture shows");

            // While the answer shows, attendi is non-zero and keyPressed drops the key.
            premi('Q');
            assertEquals(0, Disegna.lettere['Q' - 'A'], "keys wait while the answer shows");

            // Polls every 30 ms with one frame each, as the timer would, for at most 10 s.
            long inizio = System.currentTimeMillis();
            while (Disegna.domande[k] == 1 && System.currentTimeMillis() - inizio < 10000) {
                Thread.sleep(30);
                premi(KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
            }
            long attesa = System.currentTimeMillis() - inizio;
            assertTrue(attesa > 1500 && attesa < 10000, "waited " + attesa + " ms");
            // The hand-over clears the errors, the typed letters and tmp before the next round.
            assertEquals(0, Disegna.errori);
            assertArrayEquals(new int[26], Disegna.lettere);
            assertEquals(' ', Disegna.tmp);
        }

        assertEquals(1, Disegna.vittoria);
        premi(KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        assertTrue(scuri(290, 330, 760, 400) > 0, "the victory message shows");
        // The slot area stays free of dark pixels, since paint draws only the message once
        // vittoria is 1.
        assertEquals(0, scuri(0, 600, 1030, 700), "no round shows");
    }
}
