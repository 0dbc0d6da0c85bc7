/*
 * Opens a fixed 1030×748 window, the size the question screens paint their backgrounds at,
 * installs Disegna as both its content and its mouse listener, then plays a bundled WAV through
 * Audio.
 */
package melmezo;

import java.io.IOException;

import javax.swing.JFrame;

public class Melmezo {
    
    
     public static void main(String[] args) throws IOException {
        JFrame f = new JFrame("L'melmezo");

        f.setSize(1030, 748); 
        f.setLocation(4, 4);
        f.setResizable(false);
       
        Disegna dis = new Disegna();
      
        f.addMouseListener(dis);
        f.add(dis);
        f.setVisible(true);
      
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      
        Audio audio = new Audio();
        audio.play(Melmezo.class.getResource("/musica/melmezo.wav"));

    }
}
