/*
 * Runs one twelve-slot letter-guessing puzzle, working on static state shared through Disegna.
 * controllo compares the pending guess with each slot, reveals the matches, and counts an error
 * only when all twelve miss. It then paints the slot markers, the revealed letters and, once
 * solved, the correct-answer image into the offscreen buffer. A 30 ms timer polls the remaining
 * count and, about two seconds after it hits zero, switches the active question from index 8 to 9.
 * It also resets the shared guess state, stops itself and calls azzera so that controllo leaves it
 * stopped.
 */
package melmezo;

import static melmezo.Disegna.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda9 implements ActionListener{

    /**
     * Started at construction and restarted from controllo until ripristina[8] becomes 1; each
     * tick lowers tempo2.
     */
    Timer t2 = new Timer(30, this);
    int tempo2=4;
    /**
     * Flags whether the solved state has already been seen, so that the tempo2 reset in
     * actionPerformed runs once.
     */
    int attivoUna=0;
    
    
    public Domanda9(){
        t2.start();
    }
    
    public void controllo(Disegna dis){
        
        // A space in tmp marks no pending guess, so each guess is processed on a single call and
        // then consumed.
        if(tmp!=' '){   
                i=0;
                while(i<12){
                    if(tmp==risposta9[i]){
                      parolaScoperta9[i]=1;
                      // giaScoperto records slots already found, so a slot lowers numeroLettere[8]
                      // only on its first reveal.
                      if(giaScoperto[i]==0){
                      numeroLettere[8]--;
                      }
                      giaScoperto[i]=1;
                     }else{
                    nonUguale++;
                    }
                 i++;
                 }   
        
            tmp=' ';
            }
            
            // A miss is counted only if all 12 slots differ; the reset right after means idle
            // frames never add to errori.
            if(nonUguale==12){
            errori++;    
            }    
        
            nonUguale=0;
    
            // Keeps restarting t2 on every frame until azzera sets ripristina[8] to 1.
            if(ripristina[8]==0){
            t2.start();
            }
    
    
        
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        // The twelve markers are drawn every frame, at the same x positions, give or take a few
        // pixels, as the letters drawn at y 650.
        dis.offscreen.drawString(" - ", 155, 692);
        
        dis.offscreen.drawString(" + ", 200, 692);
        
        dis.offscreen.drawString(" - ", 255, 692);
        
        dis.offscreen.drawString(" - ", 307, 692);
        dis.offscreen.drawString(" - ", 360, 692);
        dis.offscreen.drawString(" + ", 400, 692);
        dis.offscreen.drawString(" - ", 455, 692);
        dis.offscreen.drawString(" - ", 500, 692);
        dis.offscreen.drawString(" - ", 610, 692);
        
        dis.offscreen.drawString(" + ", 650, 692);
        dis.offscreen.drawString(" - ", 705, 692);
        dis.offscreen.drawString(" - ", 755, 692);
        
        
    
    
        // Each block paints slot i's letter only when parolaScoperta9[i] is 1; the slot order
        // matches risposta9 as scanned above.
        if(parolaScoperta9[0]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" N ", 150, 650);
        }
    
        if(parolaScoperta9[1]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" O ", 200, 650);
        }
    
        if(parolaScoperta9[2]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 250, 650);
        }
    
        if(parolaScoperta9[3]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" T ", 300, 650);
        }
    
        if(parolaScoperta9[4]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" H ", 350, 650);
        }
    
    
        if(parolaScoperta9[5]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" E ", 400, 650);
        }
    
        if(parolaScoperta9[6]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" R ", 450, 650);
        }
    
        if(parolaScoperta9[7]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" N ", 500, 650);
        }
    
        if(parolaScoperta9[8]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" W ", 600, 650);
        }
        
        if(parolaScoperta9[9]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" A ", 648, 650);
        }
        
        if(parolaScoperta9[10]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" L ", 700, 650);
        }
        
        if(parolaScoperta9[11]==1){   
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" L ", 750, 650);
        }       
        
    
    
    
        // Solving raises attendi and covers the puzzle with the background and correct-answer
        // image until the timer switches questions.
        if(numeroLettere[8]==0){
        attendi=1;
        dis.offscreen.drawImage(sfondo.img, 0,0,1030,748,null);
        dis.offscreen.drawImage(rispostaCorretta.img,30,220,953,200,null);
        }
    
     }


    public void azzera(){
        // Restores the wait flag and countdown fields; ripristina[8] set to 1 stops controllo from
        // restarting t2.
        attendi=0;
        tempo2=4;
        attivoUna=0;
        ripristina[8]=1;
        
    }


    @Override
    public void actionPerformed(ActionEvent e) {        
        // Before completion tempo2 simply keeps falling, so the reset to 0 below is needed;
        // without it the test at -70 would pass on the very first solved tick.
        tempo2--;
    
        if(numeroLettere[8]==0){
        if(attivoUna==0){
        tempo2=0;    
        }
    
        attivoUna=1;
        
        // From 0, it takes 71 more ticks to reach -71, about 2.1 s at 30 ms per tick.
        if(tempo2<-70){
        
        // Moving the active flag from index 8 to 9 makes the next question the one being drawn.
        domande[8]=0;
        domande[9]=1;

        i=0;
        // giaScoperto is indexed by slot and shared by every question, so all 17 entries are
        // cleared before the next one starts.
        while(i<17){
        giaScoperto[i]=0;    
        i++;
        }


        i=0;
        // All 26 lettere entries and the error count are cleared as well.
        while(i<26){
        lettere[i]=0;    
        i++;
        }

        errori=0;
        
        t2.stop();
        azzera();
        }
        }
    
    }
    
}
