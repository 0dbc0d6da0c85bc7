package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The board. It holds the state that the ten rounds share, reads the keys and draws, every 30 ms,
 * sfondo and then the round whose domande entry is 1.
 */
public class Disegna extends JPanel implements ActionListener, KeyListener, MouseListener {

    // The letter typed and not yet checked by a round, ' ' while there is none.
    static char tmp = ' ';
    static int i, nonUguale, errori, attendi, vittoria;

    // domande[k] is 1 while round k+1 is played.
    static int[] domande = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // The slots still hidden in each round.
    static int[] numeroLettere = {17, 12, 8, 12, 7, 10, 16, 5, 12, 11};
    static int[] ripristina = new int[10];
    static int[] giaScoperto = new int[20];
    // lettere[c - 'A'] is 1 once the letter c has been typed in the round.
    static int[] lettere = new int[26];

    static char[] risposta = {'P', 'A', 'L', 'A', 'Z', 'Z', 'O', 'S', 'C', 'H', 'I', 'F', 'A', 'N', 'O', 'I', 'A'};
    static char[] risposta2 = {'H', 'A', 'L', 'L', 'O', 'F', 'M', 'O', 'N', 'T', 'H', 'S'};
    static char[] risposta3 = {'C', 'A', 'L', 'E', 'N', 'D', 'A', 'R'};
    static char[] risposta4 = {'T', 'W', 'E', 'L', 'V', 'E', 'M', 'O', 'N', 'T', 'H', 'S'};
    static char[] risposta5 = {'T', 'R', 'I', 'U', 'M', 'P', 'H'};
    static char[] risposta6 = {'Z', 'O', 'D', 'I', 'A', 'C', 'S', 'I', 'G', 'N'};
    static char[] risposta7 = {'F', 'E', 'R', 'R', 'A', 'R', 'A', 'S', 'W', 'O', 'R', 'K', 'S', 'H', 'O', 'P'};
    static char[] risposta8 = {'P', 'A', 'L', 'I', 'O'};
    static char[] risposta9 = {'N', 'O', 'R', 'T', 'H', 'E', 'R', 'N', 'W', 'A', 'L', 'L'};
    static char[] risposta10 = {'W', 'E', 'S', 'T', 'E', 'R', 'N', 'W', 'A', 'L', 'L'};

    // parolaScoperta[k] is 1 once slot k of the word is uncovered.
    static int[] parolaScoperta = new int[17];
    static int[] parolaScoperta2 = new int[12];
    static int[] parolaScoperta3 = new int[8];
    static int[] parolaScoperta4 = new int[12];
    static int[] parolaScoperta5 = new int[7];
    static int[] parolaScoperta6 = new int[10];
    static int[] parolaScoperta7 = new int[16];
    static int[] parolaScoperta8 = new int[5];
    static int[] parolaScoperta9 = new int[12];
    static int[] parolaScoperta10 = new int[11];

    static Immagine sfondo = new Immagine("/immagini/sfondo.png", 0, 0, 1030, 748);
    static Immagine rispostaCorretta = new Immagine("/immagini/rispostaCorretta.png", 30, 220, 953, 200);

    // Each frame is drawn here first and then shown whole.
    static BufferedImage schermo = new BufferedImage(1030, 748, BufferedImage.TYPE_INT_RGB);
    static Graphics offscreen = schermo.getGraphics();

    Domanda1 domanda1 = new Domanda1();
    Domanda2 domanda2 = new Domanda2();
    Domanda3 domanda3 = new Domanda3();
    Domanda4 domanda4 = new Domanda4();
    Domanda5 domanda5 = new Domanda5();
    Domanda6 domanda6 = new Domanda6();
    Domanda7 domanda7 = new Domanda7();
    Domanda8 domanda8 = new Domanda8();
    Domanda9 domanda9 = new Domanda9();
    Domanda10 domanda10 = new Domanda10();

    public Disegna() {
        setFocusable(true);
        addKeyListener(this);
        // Repaints every 30 ms, so a round's hand-over shows with no key pressed.
        new Timer(30, this).start();
    }

    @Override
    public void paint(Graphics g) {
        offscreen.drawImage(sfondo.img, 0, 0, 1030, 748, null);
        offscreen.setColor(Color.black);
        if (vittoria == 1) {
            offscreen.setFont(new Font("algerian", Font.BOLD, 80));
            offscreen.drawString("HAI VINTO!", 290, 400);
        } else {
            offscreen.setFont(new Font("algerian", Font.BOLD, 40));
            offscreen.drawString("Errori: " + errori, 50, 80);
            if (domande[0] == 1) domanda1.controllo(this);
            if (domande[1] == 1) domanda2.controllo(this);
            if (domande[2] == 1) domanda3.controllo(this);
            if (domande[3] == 1) domanda4.controllo(this);
            if (domande[4] == 1) domanda5.controllo(this);
            if (domande[5] == 1) domanda6.controllo(this);
            if (domande[6] == 1) domanda7.controllo(this);
            if (domande[7] == 1) domanda8.controllo(this);
            if (domande[8] == 1) domanda9.controllo(this);
            if (domande[9] == 1) domanda10.controllo(this);
        }
        g.drawImage(schermo, 0, 0, null);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        repaint();
    }

    /**
     * A letter not yet typed in the round becomes the guess in tmp, as a capital. Other keys, and
     * every key while a solved word is shown, are ignored.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        char c = e.getKeyChar();
        if (c >= 'a' && c <= 'z') c = (char) (c - 'a' + 'A');
        if (attendi == 0 && c >= 'A' && c <= 'Z' && lettere[c - 'A'] == 0) {
            lettere[c - 'A'] = 1;
            tmp = c;
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    // A click on the window gives the keyboard back to the board.
    @Override
    public void mouseClicked(MouseEvent e) {
        requestFocus();
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
