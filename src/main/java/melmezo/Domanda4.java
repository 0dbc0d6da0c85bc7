/*
 * Runs one guess-the-word question whose answer has twelve letter slots, split on screen into two
 * groups of six. controllo matches the letter waiting in Disegna.tmp against Disegna.risposta4,
 * marks the positions it reveals and counts down numeroLettere[3]. If no position matches, it adds
 * an error; it then draws the markers and the revealed letters onto dis.offscreen. Its own 30 ms
 * Swing timer drives actionPerformed, which waits about two seconds after the last letter is
 * found. It then clears the shared state in Disegna and activates question 4 through domande[4].
 * Every field it updates apart from the countdown is static in Disegna and shared with the other
 * question classes.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda4 implements ActionListener{
    /**
     * Calls actionPerformed every 30 ms; started by the constructor and restarted from controllo
     * while ripristina[3] is 0.
     */
    Timer t2 = new Timer(30, this);
    /**
     * Tick countdown: zeroed once the answer is complete, and the question moves on when it falls
     * below -70.
     */
    int tempo2=4;
    /**
     * Guard flag that becomes 1 after the first completed tick, so tempo2 is reset to 0 only once
     * per question.
     */
    int attivoUna=0;
    
    public Domanda4(){
        t2.start();
    }
    
    // funzione controllo che fa il controllo delle lettere e sta legge per le ripetizione cioè nel caso il giocatore scrive una lettera gia scritta non la conta ai errori 
    public void controllo(Disegna dis){
        // A space in tmp means there is no new input; the check is skipped and nonUguale stays 0,
        // so no error can be added on this call.
        if(Disegna.tmp==' ')
            ;
        else{
            // Resetting the shared static counter Disegna.i is required because other methods
            // leave it at their own final value.
            Disegna.i=0;
            while(Disegna.i<12){
                if(Disegna.tmp==Disegna.risposta4[Disegna.i]){
                    Disegna.parolaScoperta4[Disegna.i]=1;
                    // Only positions not already marked in giaScoperto lower numeroLettere[3], so
                    // repeating a found letter does not change the remaining count.
                    if(Disegna.giaScoperto[Disegna.i]==0) Disegna.numeroLettere[3]--;
                    Disegna.giaScoperto[Disegna.i]=1;
                }
                else{
                    Disegna.nonUguale++;
                }
                    
                Disegna.i++;
            }
            // tmp is emptied after the comparison so the same letter is not processed again on the
            // next call.
            Disegna.tmp=' ';
        }
        // Twelve misses means the letter appears nowhere. For example, a letter found at two
        // positions leaves nonUguale at 10, which is not an error.
        if(Disegna.nonUguale==12){
            Disegna.errori++;
        }
        // Cleared after every call so the next letter's comparison count starts from zero.
        Disegna.nonUguale=0;
        
        // se il timer non è stato ripristinato lo fa ripartire 
        if(Disegna.ripristina[3]==0){
            t2.start();   
        }
        
        // scriviamo i trattini sotto le lettere e le lettere che il giocatore ha scoperto
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        // Markers sit at y 692 and letters at y 650. The jump from x 450 to x 560 leaves an empty
        // space that separates the first six slots from the last six.
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ",207,692);
        dis.offscreen.drawString(" - ",260,692);
        dis.offscreen.drawString(" + ",300,692);
        dis.offscreen.drawString(" - ",355,692);
        dis.offscreen.drawString(" - ",405,692);
        dis.offscreen.drawString(" + ",450,692);
        dis.offscreen.drawString(" - ",560,692);
        dis.offscreen.drawString(" + ",600,692);
        dis.offscreen.drawString(" - ",655,692);
        dis.offscreen.drawString(" - ",707,692);
        dis.offscreen.drawString(" - ",760,692);
        dis.offscreen.drawString(" - ",805,692);
        // Each letter is painted at its slot's x only when its parolaScoperta4 flag is 1; the
        // letters in the second group start at x 550 to match the markers after the space.
        if(Disegna.parolaScoperta4[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ",200,650);
        }
        if(Disegna.parolaScoperta4[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" W ",250,650);
        }
        if(Disegna.parolaScoperta4[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ",300,650);
        }
        if(Disegna.parolaScoperta4[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",350,650);
        }
        if(Disegna.parolaScoperta4[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" V ",400,650);
        }
        if(Disegna.parolaScoperta4[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ",450,650);
        }
        if(Disegna.parolaScoperta4[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" M ",550,650);
        }
        if(Disegna.parolaScoperta4[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",600,650);
        }
        if(Disegna.parolaScoperta4[8]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",650,650);
        }
        if(Disegna.parolaScoperta4[9]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ",700,650);
        }
        if(Disegna.parolaScoperta4[10]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" H ",750,650);
        }
        if(Disegna.parolaScoperta4[11]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ",800,650);
        }
       
        // in caso che si ha scoperto la risposta
        if(Disegna.numeroLettere[3]==0){
            // The background is drawn over the whole area after the letters, covering them, and
            // the correct-answer image appears on top while attendi is 1.
            Disegna.attendi=1;
            dis.offscreen.drawImage(Disegna.sfondo.img,0,0,1030,748,null);
            dis.offscreen.drawImage(Disegna.rispostaCorretta.img,30,220,953,200,null);
        }
        
    }
     /**
      * Restores the countdown fields and sets ripristina[3] to 1, which stops controllo from
      * restarting t2.
      */
     public void azzera(){
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[3] = 1;   
    }
    // a risposta scoperta aspetta un po' e poi passa alla domanda successiva
    @Override
    public void actionPerformed(ActionEvent e){
        tempo2--;
        if(Disegna.numeroLettere[3]==0){
            if(attivoUna==0){
                // First tick with every letter found: the countdown restarts from 0 and then takes
                // 71 more ticks, roughly 2.1 s at 30 ms each, to reach -71.
                tempo2=0;   
            }
            attivoUna=1;
            if(tempo2<-70){
                // Switches the active question from index 3 to index 4 and clears the shared found
                // flags, used letters and error count before it starts.
                Disegna.domande[3]=0;
                Disegna.domande[4]=1;
                Disegna.i=0;
                while(Disegna.i<17){
                    Disegna.giaScoperto[Disegna.i] = 0;   
                    Disegna.i++;
                }
                Disegna.i=0;
                while(Disegna.i<26){
                    Disegna.lettere[Disegna.i] = 0;   
                    Disegna.i++;
                }
                Disegna.errori=0;
                // Stopping t2 before azzera ensures this question's switch runs once.
                t2.stop();
                azzera();
            }
        }
    }
}
