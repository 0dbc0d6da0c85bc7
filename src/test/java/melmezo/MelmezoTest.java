/*
 * Starts the game through Melmezo.main with a real toolkit, capturing System.err during start-up,
 * then checks the window's settings, that the board owns the focus, and that a real click and key
 * press reach it.
 */
package melmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the game as a user does, in a real window (run under Xvfb). */
class MelmezoTest {

    static JFrame finestra;
    /**
     * Audio.play prints caught exceptions to System.err, so an empty capture means start-up
     * reported none.
     */
    static String errori;

    @BeforeAll
    static void avvia() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream stampato = new ByteArrayOutputStream();
        // Auto-flush keeps the capture current before it is read.
        System.setErr(new PrintStream(stampato, true));
        try {
            Melmezo.main(new String[0]);
            attendi(() -> fuoco() instanceof Disegna);
        } finally {
            // Runs even when the focus wait fails, so later output is not swallowed.
            System.setErr(err);
        }
        errori = stampato.toString();
        // Keeps the last frame listed; the cast throws if it is not a JFrame.
        for (Frame f : Frame.getFrames()) finestra = (JFrame) f;
    }

    static Object fuoco() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    static void attendi(BooleanSupplier condizione) throws InterruptedException {
        // Up to 100 polls of 50 ms, about 5 s, then one final check so a timeout fails the test.
        for (int n = 0; n < 100 && !condizione.getAsBoolean(); n++) Thread.sleep(50);
        assertTrue(condizione.getAsBoolean());
    }

    @Test
    void laFinestraMostraIlPrimoTurnoELaMusicaParte() {
        assertEquals("L'melmezo", finestra.getTitle());
        assertEquals(1030, finestra.getWidth());
        assertEquals(748, finestra.getHeight());
        assertEquals(new Point(4, 4), finestra.getLocation());
        assertFalse(finestra.isResizable());
        assertEquals(JFrame.EXIT_ON_CLOSE, finestra.getDefaultCloseOperation());
        assertTrue(fuoco() instanceof Disegna);
        assertEquals(1, Disegna.domande[0]);
        // The music started through Audio and the stand-in sound card without an exception.
        assertEquals("", errori);
    }

    @Test
    void unClicRidaLaTastieraAlTabellone() throws Exception {
        // Clearing the focus owner makes the click the only way back to the board.
        SwingUtilities.invokeAndWait(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner());
        attendi(() -> fuoco() == null);

        Robot robot = new Robot();
        robot.mouseMove(finestra.getX() + 500, finestra.getY() + 300);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        attendi(() -> fuoco() instanceof Disegna);

        robot.keyPress(KeyEvent.VK_P);
        robot.keyRelease(KeyEvent.VK_P);
        // P is slot 0 of the first word, so this proves the key reached keyPressed and the round.
        attendi(() -> Disegna.parolaScoperta[0] == 1);
    }
}
