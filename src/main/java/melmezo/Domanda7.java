/*
 * Runs one sixteen-slot letter-guessing puzzle, working entirely on static state shared through
 * Disegna. Each call to controllo takes the pending guessed letter and marks every matching slot
 * as revealed. If no slot matches, it counts an error, and it then redraws the slot markers and
 * revealed letters into Disegna's offscreen buffer. A Swing timer ticking every 30 ms watches the
 * remaining-letter count. About two seconds after that count reaches zero, the timer makes the
 * next entry of domande active, clears the shared per-question state, stops itself and calls
 * azzera so that controllo no longer restarts it.
 */
package melmezo;

import static melmezo.Disegna.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda7 implements ActionListener{

    /**
     * Drives actionPerformed every 30 ms; it is started at construction and again from controllo
     * while ripristina[6] is still 0.
     */
    Timer t2 = new Timer(30, this);
    /**
     * Tick countdown; it keeps falling while the puzzle is unsolved, which is why actionPerformed
     * snaps it to 0 on the first solved tick.
     */
    int tempo2=4;
    /**
     * Stays 0 until the first tick that sees the puzzle solved, then becomes 1, so tempo2 is
     * snapped to 0 only once.
     */
    int attivoUna=0;
    
    
    public Domanda7(){
        t2.start();
    }
    
    public void controllo(Disegna dis){
        
        // A space in tmp means no guess is pending, so a guess is scanned against the slots on one
        // call only.
        if(tmp!=' '){   
                i=0;
                while(i<16){
                    if(tmp==risposta7[i]){
                      parolaScoperta7[i]=1;
                      // giaScoperto keeps a repeated correct guess from being counted twice;
                      // guessing the same matching letter twice lowers numeroLettere[6] by one,
                      // not two.
                      if(giaScoperto[i]==0){
                      numeroLettere[6]--;
                      }
                      giaScoperto[i]=1;
                     }else{
                    nonUguale++;
                    }
                 i++;
                 }   
        
            // Clearing the guess here stops later frames from rescanning it.
            tmp=' ';
            }
            
            // An error needs all 16 comparisons to miss, so a letter matching even one slot leaves
            // nonUguale at 15 or less; the reset below keeps one guess's misses from leaking into
            // the next.
            if(nonUguale==16){
            errori++;    
            }    
        
            nonUguale=0;
    
            if(ripristina[6]==0){
            t2.start();
            }
    
    
        
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        // The row of markers under the letter positions is drawn on every frame, whether or not
        // the letters above them are revealed.
        dis.offscreen.drawString(" - ", 50, 692);
        
        dis.offscreen.drawString(" + ", 100, 692);
        
        dis.offscreen.drawString(" - ", 155, 692);
        dis.offscreen.drawString(" - ", 205, 692);
        
        dis.offscreen.drawString(" + ", 250, 692);
        
        dis.offscreen.drawString(" - ", 305, 692);
        dis.offscreen.drawString(" + ", 350, 692);
        dis.offscreen.drawString(" - ", 450, 692);
       
        dis.offscreen.drawString(" - ", 560, 692);
        dis.offscreen.drawString(" + ", 600, 692);
        dis.offscreen.drawString(" - ", 655, 692);
        dis.offscreen.drawString(" - ", 706, 692);
        dis.offscreen.drawString(" - ", 755, 692);
        dis.offscreen.drawString(" - ", 810, 692);
        dis.offscreen.drawString(" + ", 850, 692);
        dis.offscreen.drawString(" - ", 900, 692);
        
      
        // Fixed punctuation drawn on every frame; it is not one of the guessable slots.
        dis.offscreen.drawString(" ' ", 433, 650);
        
        
    
    
        // Each block draws one slot's letter only after its flag is set; the index into
        // parolaScoperta7 is the same index compared against risposta7 in the scan above.
        if(parolaScoperta7[0]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" F ", 50, 650);
        }
    
        if(parolaScoperta7[1]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 100, 650);
        }
    
        if(parolaScoperta7[2]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 150, 650);
        }
    
        if(parolaScoperta7[3]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 200, 650);
        }
    
        if(parolaScoperta7[4]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 248, 650);
        }
    
    
        if(parolaScoperta7[5]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 300, 650);
        }
    
        if(parolaScoperta7[6]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 348, 650);
        }
    
        if(parolaScoperta7[7]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" S ", 450, 650);
        }
    
        if(parolaScoperta7[8]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" W ", 550, 650);
        }
        
        if(parolaScoperta7[9]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 600, 650);
        }
        
        if(parolaScoperta7[10]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 650, 650);
        }
        
        if(parolaScoperta7[11]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" K ", 700, 650);
        }
        
        if(parolaScoperta7[12]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" S ", 750, 650);
        }
        
        if(parolaScoperta7[13]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" H ", 800, 650);
        }
        
        if(parolaScoperta7[14]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 850, 650);
        }
        
        if(parolaScoperta7[15]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" P ", 900, 650);
        }
        
    
    
    
        // With no letters left, attendi is raised and the background and correct-answer image are
        // painted over the whole puzzle until the timer moves on.
        if(numeroLettere[6]==0){
        attendi=1;
        dis.offscreen.drawImage(sfondo.img, 0,0,1030,748,null);
        dis.offscreen.drawImage(rispostaCorretta.img,30,220,953,200,null);
        }
    
     }


    public void azzera(){
        // Resets the shared wait flag and this object's countdown fields; setting ripristina[6] to
        // 1 is what keeps controllo from starting t2 again.
        attendi=0;
        tempo2=4;
        attivoUna=0;
        ripristina[6]=1;
        
    }


    @Override
    public void actionPerformed(ActionEvent e) {        
        // The first tick after completion sets tempo2 to 0, and each later tick lowers it by one,
        // so the test below first passes at -71, that is 71 ticks or about 2.1 s later.
        tempo2--;
    
        if(numeroLettere[6]==0){
        if(attivoUna==0){
        tempo2=0;    
        }
    
        attivoUna=1;
        
        if(tempo2<-70){
        
        // Moving the active flag from index 6 to 7 hands control to the next question.
        domande[6]=0;
        domande[7]=1;

        i=0;
        // giaScoperto is shared by slot index across questions, so its 17 entries are cleared to
        // let the next question count down its own total.
        while(i<17){
        giaScoperto[i]=0;    
        i++;
        }


        i=0;
        // All 26 entries of lettere are cleared, and then the error count, before the next
        // question starts.
        while(i<26){
        lettere[i]=0;    
        i++;
        }

        errori=0;
        
        // t2 stops here, and azzera then marks it so that controllo does not restart it.
        t2.stop();
        azzera();
        }
        }
    
    }
    
}
