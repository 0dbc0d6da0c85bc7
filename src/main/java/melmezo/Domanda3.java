/*
 * Runs one guess-the-word question whose answer has eight letter slots. controllo takes the
 * pending letter in Disegna.tmp and checks it against Disegna.risposta3. It then updates the
 * reveal flags, the remaining-letter count and the error count held in Disegna, and paints the
 * slot markers and revealed letters onto dis.offscreen. The Swing timer t2 calls actionPerformed
 * every 30 ms; once numeroLettere[2] reaches zero, actionPerformed waits about two seconds and
 * then switches Disegna.domande from question 2 to question 3. Apart from the local countdown, all
 * state lives in static fields of Disegna that the other question classes also read and reset.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda3 implements ActionListener{
    /**
     * Fires actionPerformed every 30 ms; the constructor starts it, and controllo starts it again
     * as long as ripristina[2] is still 0.
     */
    Timer t2 = new Timer(30, this);
    /**
     * Countdown in timer ticks: it is set to 0 on the first tick after the answer is complete, and
     * the question advances once it drops below -70.
     */
    int tempo2=4;
    /**
     * Set to 1 after that first completed tick, so tempo2 is zeroed only once; azzera puts it back
     * to 0.
     */
    int attivoUna=0;
     
    public Domanda3(){
        t2.start();
    }
    
    // funzione controllo che fa il controllo delle lettere e sta legge per le ripetizione cioè nel caso il giocatore scrive una lettera gia scritta non la conta ai errori 
    public void controllo(Disegna dis){
        // A space in Disegna.tmp means no new letter is waiting, so nothing is compared; nonUguale
        // then stays 0 and errori is not touched.
        if(Disegna.tmp==' ')
            ;
        else{
            // Disegna.i is a shared static counter, so it has to be reset before every loop that
            // uses it.
            Disegna.i=0;
            while(Disegna.i<8){
                if(Disegna.tmp==Disegna.risposta3[Disegna.i]){
                    Disegna.parolaScoperta3[Disegna.i]=1;
                    // giaScoperto keeps a letter typed again from lowering numeroLettere[2] twice;
                    // that count reaching 0 is what ends the question.
                    if(Disegna.giaScoperto[Disegna.i]==0) Disegna.numeroLettere[2]--;
                    Disegna.giaScoperto[Disegna.i]=1;
                }
                else{
                    Disegna.nonUguale++;
                }
                    
                Disegna.i++;
            }
            // Clearing tmp makes each typed letter count only once, even if controllo runs again
            // before a new letter arrives.
            Disegna.tmp=' ';
        }
        // An error counts only when no slot matched; for example, a letter found in two of the
        // eight slots leaves nonUguale at 6, not 8.
        if(Disegna.nonUguale==8){
            Disegna.errori++;
        }
        Disegna.nonUguale=0;
        
        // se il timer non è stato ripristinato lo fa ripartire 
        if(Disegna.ripristina[2]==0){
            t2.start();   
        }
        
        // scriviamo i trattini sotto le lettere e le lettere che il giocatore ha scoperto
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        // The marker row at y 692 sits under the letter row at y 650; each letter is drawn at its
        // slot's x only once its parolaScoperta3 flag is 1.
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ",305,692);
        dis.offscreen.drawString(" + ",350,692);
        dis.offscreen.drawString(" - ",405,692);
        dis.offscreen.drawString(" + ",450,692);
        dis.offscreen.drawString(" - ",505,692);
        dis.offscreen.drawString(" - ",553,692);
        dis.offscreen.drawString(" + ",600,692);
        dis.offscreen.drawString(" - ",655,692);
        if(Disegna.parolaScoperta3[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ",300,650);
        }
        if(Disegna.parolaScoperta3[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",348,650);
        }
        if(Disegna.parolaScoperta3[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",400,650);
        }
        if(Disegna.parolaScoperta3[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ",450,650);
        }
        if(Disegna.parolaScoperta3[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",500,650);
        }
        if(Disegna.parolaScoperta3[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" D ",550,650);
        }
        if(Disegna.parolaScoperta3[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",598,650);
        }
        if(Disegna.parolaScoperta3[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" R ",650,650);
        }
       
        // in caso che si ha scoperto la risposta
        if(Disegna.numeroLettere[2]==0){
            // Drawing the full-size background covers the letters painted above, so only the
            // correct-answer image shows while attendi is 1.
            Disegna.attendi=1;
            dis.offscreen.drawImage(Disegna.sfondo.img,0,0,1030,748,null);
            dis.offscreen.drawImage(Disegna.rispostaCorretta.img,30,220,953,200,null);
        }
    }
    /**
     * Prepares the countdown for another run and sets ripristina[2] to 1, so controllo stops
     * restarting t2.
     */
    public void azzera(){
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[2] = 1;   
    }
    // a risposta scoperta aspetta un po' e poi passa alla domanda successiva
    @Override
    public void actionPerformed(ActionEvent e){
        tempo2--;
        if(Disegna.numeroLettere[2]==0){
            if(attivoUna==0){
                // On the first tick after completion the countdown restarts at 0; it reaches -71
                // on the 71st tick after that, about 71 × 30 ms ≈ 2.1 s, which passes the test
                // below.
                tempo2=0;   
            }
            attivoUna=1;
            if(tempo2<-70){
                // Hands over to the next question and clears the shared discovery flags, used
                // letters and errors; stopping t2 keeps this switch from running more than once.
                Disegna.domande[2]=0;
                Disegna.domande[3]=1;
                Disegna.i=0;
                while(Disegna.i<18){
                    Disegna.giaScoperto[Disegna.i] = 0;   
                    Disegna.i++;
                }
                Disegna.i=0;
                while(Disegna.i<26){
                    Disegna.lettere[Disegna.i] = 0;   
                    Disegna.i++;
                }
                Disegna.errori=0;
                t2.stop();
                azzera();
            }
        }
    }
    
}
