package melmezo;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Loads the pictures from the classpath.
 */
public class CaricatoreImmagini {

    /**
     * Returns the picture at the classpath path nImage (e.g. "/immagini/sfondo.png"), fully loaded,
     * since the rounds draw it with no observer.
     */
    public Image caricaImmagine(String nImage) {
        return new ImageIcon(getClass().getResource(nImage)).getImage();
    }
}
