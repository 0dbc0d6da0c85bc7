/*
 * Holds an Image loaded by CaricatoreImmagini, together with a position and size that callers can
 * read and change.
 */
package melmezo;

import java.awt.Image;

public class Immagine {
    
    Image img;

    int x;
    
    int y;
    
    int width;
    
    int height;

    int keyCode;

    static void drawImage(Image img, int x, int y, int width, int height, Melmezo aThis) {
    }
    
    public Immagine() {
        x = 0;
        y = 0;
        width = 0;
        height = 0;
    }

    public Immagine(String nImage, int x, int y, int width, int height) {

        img = new CaricatoreImmagini().caricaImmagine(nImage);

        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }

    /**
     * Adds vx to x and returns the new x; for example, x 10 with vx -3 becomes 7.
     */
    public int sposta(int vx) {
        return this.x += vx;
    }

    public void setX(int vx) {

        this.x = vx;

    }

    public void setY(int vy) {

        this.y = vy;

    }

    public int getX() {

        return this.x;

    }

    public void setLarghezza(int larghezza) {
        this.width = larghezza;
    }

    public void setAltezza(int altezza) {
        this.height = altezza;
    }
    

    /**
     * Returns a fixed 200, and getLarghezza a fixed 250, whatever the setters store in height and
     * width.
     */
    public int getAltezza() {
        return 200;
    }

    public int getLarghezza() {
return 250;
    }

    public Image getImage() {
        return img;
    }

    

}
