/*
 * Runs one guess-the-word question with seven contiguous letter slots. controllo compares the
 * letter waiting in Disegna.tmp with Disegna.risposta5, reveals the matching positions, lowers
 * numeroLettere[4] for new finds and counts an error when nothing matches. It then paints markers
 * and revealed letters onto dis.offscreen. A 30 ms Swing timer calls actionPerformed, which waits
 * roughly two seconds once the word is complete and then hands over to the next question through
 * Disegna.domande. The found flags, used letters and errors it clears are static in Disegna and
 * shared with the other question classes.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda5 implements ActionListener{
    /**
     * Ticks every 30 ms into actionPerformed; controllo restarts it while ripristina[4] is still
     * 0.
     */
    Timer t2 = new Timer(30, this);
    /**
     * Countdown that starts at 0 once the answer is complete and triggers the switch below -70.
     */
    int tempo2=4;
    /**
     * Ensures tempo2 is reset to 0 only on the first tick after completion.
     */
    int attivoUna=0;
    
    public Domanda5(){
        t2.start();
    }
    
    // funzione controllo che fa il controllo delle lettere e sta legge per le ripetizione cioè nel caso il giocatore scrive una lettera gia scritta non la conta ai errori 
    public void controllo(Disegna dis){
        // With no letter waiting (a space), nothing is compared and nonUguale remains 0, so errori
        // cannot grow.
        if(Disegna.tmp==' ')
            ;
        else{
            Disegna.i=0;
            while(Disegna.i<7){
                if(Disegna.tmp==Disegna.risposta5[Disegna.i]){
                    Disegna.parolaScoperta5[Disegna.i]=1;
                    // giaScoperto keeps a repeated correct letter from lowering numeroLettere[4] a
                    // second time.
                    if(Disegna.giaScoperto[Disegna.i]==0) Disegna.numeroLettere[4]--;
                    Disegna.giaScoperto[Disegna.i]=1;
                }
                else{
                    Disegna.nonUguale++;
                }
                    
                Disegna.i++;
            }
            // Emptying tmp consumes the letter so it is counted once.
            Disegna.tmp=' ';
        }
        // An error is added only if all seven positions miss; a letter matching one slot gives
        // nonUguale 6 and is not an error.
        if(Disegna.nonUguale==7){
            Disegna.errori++;
        }
        Disegna.nonUguale=0;
        
        // se il timer non è stato ripristinato lo fa ripartire 
        if(Disegna.ripristina[4]==0){
            t2.start();   
        }
        
        // scriviamo i trattini sotto le lettere e le lettere che il giocatore ha scoperto
        dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
        // Markers at y 692 sit under letters drawn at y 650, with one marker per slot from x 357
        // to x 660.
        dis.offscreen.setColor(Color.black);
        dis.offscreen.drawString(" - ",357,692);
        dis.offscreen.drawString(" - ",405,692);
        dis.offscreen.drawString(" + ",450,692);
        dis.offscreen.drawString(" + ",500,692);
        dis.offscreen.drawString(" - ",560,692);
        dis.offscreen.drawString(" - ",600,692);
        dis.offscreen.drawString(" - ",660,692);
        // A letter is painted at its slot's x only after its parolaScoperta5 flag becomes 1.
        if(Disegna.parolaScoperta5[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ",350,650);
        }
        if(Disegna.parolaScoperta5[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" R ",400,650);
        }
        if(Disegna.parolaScoperta5[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ",457,650);
        }
        if(Disegna.parolaScoperta5[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" U ",500,650);
        }
        if(Disegna.parolaScoperta5[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" M ",550,650);
        }
        if(Disegna.parolaScoperta5[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" P ",600,650);
        }
        if(Disegna.parolaScoperta5[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" H ",650,650);
        }
        
       
        // in caso che si ha scoperto la risposta
        if(Disegna.numeroLettere[4]==0){
            // Painting the full background after the letters hides them and leaves the
            // correct-answer image visible while attendi is 1.
            Disegna.attendi=1;
            dis.offscreen.drawImage(Disegna.sfondo.img,0,0,1030,748,null);
            dis.offscreen.drawImage(Disegna.rispostaCorretta.img,30,220,953,200,null);
        }
        
    }
    /**
     * Resets the countdown fields and sets ripristina[4] to 1, so controllo no longer restarts t2.
     */
    public void azzera(){
        Disegna.attendi=0;
        tempo2=4;
        attivoUna=0;
        Disegna.ripristina[4] = 1;   
    }
    // a risposta scoperta aspetta un po' e poi passa alla domanda successiva
    @Override
    public void actionPerformed(ActionEvent e){
        tempo2--;
        if(Disegna.numeroLettere[4]==0){
            if(attivoUna==0){
                // The countdown starts at 0 on the first completed tick and reaches -71 after 71
                // more ticks, about 2.1 s.
                tempo2=0;   
            }
            attivoUna=1;
            if(tempo2<-70){
                // Moves from question index 4 to 5, clears the shared state and stops t2 so the
                // switch happens once.
                Disegna.domande[4]=0;
                Disegna.domande[5]=1;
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
                t2.stop();
                azzera();
            }
        }
    }
}
