/*
 * Runs one five-slot letter-guessing puzzle over static state shared through Disegna. Each call to
 * controllo consumes the pending guess, reveals the matching slots, counts an error when none of
 * the five match, and redraws the markers and letters into the offscreen buffer. A 30 ms timer
 * waits about two seconds after the last letter is found, then activates question index 8. It also
 * clears the shared slot and letter state, stops itself and calls azzera so that controllo does
 * not start it again.
 */
package melmezo;

import static melmezo.Disegna.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda8 implements ActionListener{

    Timer t2 = new Timer(30, this);
    int tempo2=4;
    int attivoUna=0;
    
    
    public Domanda8(){
        t2.start();
    }
    
    public void controllo(Disegna dis){
        
        if(tmp!=' '){   
                i=0;
                while(i<5){
                    if(tmp==risposta8[i]){
                      parolaScoperta8[i]=1;
                      // Only a slot's first reveal lowers numeroLettere[7], so guessing the same
                      // letter again does not count that slot twice.
                      if(giaScoperto[i]==0){
                      numeroLettere[7]--;
                      }
                      giaScoperto[i]=1;
                     }else{
                    nonUguale++;
                    }
                 i++;
                 }   
        
            tmp=' ';
            }
            
            // An error needs all five comparisons to miss; a guess that matches any slot leaves
            // nonUguale at 4 or less.
            if(nonUguale==5){
            errori++;    
            }    
        
            nonUguale=0;
    
            // Keeps t2 running on each frame until azzera sets ripristina[7] to 1.
            if(ripristina[7]==0){
            t2.start();
            }
    
    
        
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ", 370, 692);
        
        dis.offscreen.drawString(" + ", 420, 692);
        
        dis.offscreen.drawString(" - ", 475, 692);
        
        dis.offscreen.drawString(" + ", 520, 692);
        dis.offscreen.drawString(" + ", 570, 692);
        
        
      
       
        
    
    
        // Each slot's letter appears only once its parolaScoperta8 flag, set by the scan above, is
        // 1.
        if(parolaScoperta8[0]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" P ", 370, 650);
        }
    
        if(parolaScoperta8[1]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 418, 650);
        }
    
        if(parolaScoperta8[2]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" L ", 470, 650);
        }
    
        if(parolaScoperta8[3]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" I ", 527, 650);
        }
    
        if(parolaScoperta8[4]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 570, 650);
        }
    
    
    
    
        // Once every slot is found, the correct-answer image covers the puzzle while the timer
        // counts down.
        if(numeroLettere[7]==0){
        attendi=1;
        dis.offscreen.drawImage(sfondo.img, 0,0,1030,748,null);
        dis.offscreen.drawImage(rispostaCorretta.img,30,220,953,200,null);
        }
    
     }


    public void azzera(){
        attendi=0;
        tempo2=4;
        attivoUna=0;
        ripristina[7]=1;
        
    }


    @Override
    public void actionPerformed(ActionEvent e) {        
        tempo2--;
    
        if(numeroLettere[7]==0){
        // tempo2 has been falling since construction, so it is set to 0 on the first solved tick;
        // the switch then comes at -71, 71 ticks or about 2.1 s later.
        if(attivoUna==0){
        tempo2=0;    
        }
    
        attivoUna=1;
        
        if(tempo2<-70){
        
        domande[7]=0;
        domande[8]=1;

        i=0;
        // Clears 17 giaScoperto entries, more than the five used here, so the following question
        // starts with no slot marked as found.
        while(i<17){
        giaScoperto[i]=0;    
        i++;
        }


        i=0;
        while(i<26){
        lettere[i]=0;    
        i++;
        }

        errori=0;
        
        // After stopping the timer, azzera sets ripristina[7] so that controllo leaves it stopped.
        t2.stop();
        azzera();
        }
        }
    
    }
    
}
