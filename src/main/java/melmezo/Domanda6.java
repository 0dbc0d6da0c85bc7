/*
 * Runs one guess-the-word question with ten letter slots, shown as a group of six followed by a
 * group of four. controllo checks the letter in Disegna.tmp against Disegna.risposta6 and reveals
 * matching positions. It lowers numeroLettere[5] only for positions not yet found, adds an error
 * when no position matches, and draws markers and revealed letters onto dis.offscreen. A 30 ms
 * Swing timer calls actionPerformed, which begins a wait of about two seconds once the remaining
 * count hits zero. It then clears the shared state in Disegna and activates question 6. The state
 * it uses, apart from the countdown, is static in Disegna and shared with the other question
 * classes.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda6 implements ActionListener{
    /**
     * Delivers a tick to actionPerformed every 30 ms; controllo restarts it while ripristina[5] is
     * 0.
     */
    Timer t2 = new Timer(30, this);
    /**
     * Ticks left before the switch: zeroed when the answer is complete, and the switch happens
     * once it is below -70.
     */
    int tempo2=4;
    /**
     * Set after the first completed tick so the countdown is zeroed only once.
     */
    int attivoUna=0;
    
    
    public Domanda6(){
        t2.start();
    }
    
    // funzione controllo che fa il controllo delle lettere e sta legge per le ripetizione cioè nel caso il giocatore scrive una lettera gia scritta non la conta ai errori 
    public void controllo(Disegna dis){
        // A space in tmp means no pending letter, so there is no comparison; nonUguale stays 0 and
        // no error is counted.
        if(Disegna.tmp==' ')
            ;
        else{
            // Disegna.i is shared static state and must start at 0 for this loop.
            Disegna.i=0;
            while(Disegna.i<10){
                if(Disegna.tmp==Disegna.risposta6[Disegna.i]){
                    Disegna.parolaScoperta6[Disegna.i]=1;
                    // A position already marked in giaScoperto does not lower numeroLettere[5]
                    // again, so retyping a found letter changes nothing.
                    if(Disegna.giaScoperto[Disegna.i]==0) Disegna.numeroLettere[5]--;
                    Disegna.giaScoperto[Disegna.i]=1;
                }
                else{
                    Disegna.nonUguale++;
                }
                    
                Disegna.i++;
            }
            // Clearing tmp means each letter is evaluated on a single call.
            Disegna.tmp=' ';
        }
        // All ten comparisons must miss for an error; a letter found in two slots leaves nonUguale
        // at 8, which does not count.
        if(Disegna.nonUguale==10){
            Disegna.errori++;
        }
        // Reset so the next letter's miss count starts from zero.
        Disegna.nonUguale=0;
        
        // se il timer non è stato ripristinato lo fa ripartire 
        if(Disegna.ripristina[5]==0){
            t2.start();   
        }
        
        // scriviamo i trattini sotto le lettere e le lettere che il giocatore ha scoperto
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        // Markers are drawn at y 692 under letters at y 650. The gap from x 485 to x 585 separates
        // the first six slots from the last four.
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ",235,692);
        dis.offscreen.drawString(" + ",280,692);
        dis.offscreen.drawString(" - ",333,692);
        dis.offscreen.drawString(" + ",380,692);
        dis.offscreen.drawString(" + ",430,692);
        dis.offscreen.drawString(" - ",485,692);
        dis.offscreen.drawString(" - ",585,692);
        dis.offscreen.drawString(" + ",630,692);
        dis.offscreen.drawString(" - ",690,692);
        dis.offscreen.drawString(" - ",730,692);
        
        // Each letter appears at its slot's x only when its parolaScoperta6 flag is 1; the second
        // group's letters begin at x 580 to line up with the markers after the gap.
        if(Disegna.parolaScoperta6[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" Z ",230,650);
        }
        if(Disegna.parolaScoperta6[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",280,650);
        }
        if(Disegna.parolaScoperta6[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ",330,650);
        }
        if(Disegna.parolaScoperta6[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ",387,650);
        }
        if(Disegna.parolaScoperta6[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",428,650);
        }
        if(Disegna.parolaScoperta6[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ",480,650);
        }
        if(Disegna.parolaScoperta6[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ",580,650);
        }
        if(Disegna.parolaScoperta6[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ",637,650);
        }
        if(Disegna.parolaScoperta6[8]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" G ",680,650);
        }
        if(Disegna.parolaScoperta6[9]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",730,650);
        }
        
       
        // in caso che si ha scoperto la risposta
        if(Disegna.numeroLettere[5]==0){
            // The full background is painted over the letters, so only the correct-answer image
            // shows while attendi is 1.
            Disegna.attendi=1;
            dis.offscreen.drawImage(Disegna.sfondo.img,0,0,1030,748,null);
            dis.offscreen.drawImage(Disegna.rispostaCorretta.img,30,220,953,200,null);
        }
    }
    /**
     * Restores the countdown fields and sets ripristina[5] to 1, so controllo stops restarting t2.
     */
    public void azzera(){
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[5] = 1;   
    }
    // a risposta scoperta aspetta un po' e poi passa alla domanda successiva
    @Override
    public void actionPerformed(ActionEvent e){
        tempo2--;
        if(Disegna.numeroLettere[5]==0){
            if(attivoUna==0){
                // The countdown restarts at 0 on the first completed tick and needs 71 more ticks,
                // about 71 × 30 ms ≈ 2.1 s, to pass -70.
                tempo2=0;   
            }
            attivoUna=1;
            if(tempo2<-70){
                // Switches from question index 5 to 6 and clears the shared found flags, used
                // letters and errors for the next question.
                Disegna.domande[5]=0;
                Disegna.domande[6]=1;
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
                // Stopping t2 before azzera ensures the switch to the next question happens only
                // once.
                t2.stop();
                azzera();
            }
        }
    }
}
