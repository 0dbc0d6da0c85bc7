/*
 * Runs one letter-guessing round over a 17-slot answer, drawn into Disegna's shared offscreen
 * buffer. controllo(dis) is called with the Disegna instance: it matches the pending guess in tmp
 * against risposta, updates the revealed-slot flags and counters, and draws the markers, the
 * revealed letters or the solved overlay. A Swing Timer created in the constructor ticks
 * actionPerformed every 30 ms. Once numeroLettere[0] reaches 0, it waits about two seconds, clears
 * the shared per-round state and moves domande to the next entry. It then stops and calls azzera,
 * which sets ripristina[0] so controllo no longer restarts the timer.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda1 implements ActionListener{
     /**
      * Ticks every 30 ms from construction onward, so ticks also pass while the round is still
      * unsolved.
      */
     Timer t2;
     /**
      * Counts down by one each tick; before the round is solved its value is ignored and just
      * drifts downward.
      */
     int tempo2=4;
     /**
      * Stays 0 until the first tick that sees the round solved, so that tick, and only that one,
      * resets tempo2 to 0.
      */
     int attivoUna=0;
    
    public Domanda1()
    {
    t2=new Timer (30,this);
    t2.start();
    }   
    /**
     * Works as both the guess handler and the painter, so it must run on every repaint; a guess is
     * consumed once because tmp is cleared afterwards.
     */
    public void controllo(Disegna dis){
            // A space means no pending guess; then nonUguale stays 0 and no error can be counted.
            if(dis.tmp!=' '){
                // i is a shared field on Disegna, so it is reset before use.
                dis.i=0;
            for(;dis.i<17;dis.i++)
                { 
                
                    if(dis.tmp==dis.risposta[dis.i])
                    {
                        dis.parolaScoperta[dis.i]=1;
                        // giaScoperto stops a repeated guess of the same letter from decrementing
                        // the remaining count twice for one slot.
                        if(dis.giaScoperto[dis.i]==0)     
                        {
                            dis.numeroLettere[0]--;
                        }
                        dis.giaScoperto[dis.i]=1;
                    }
                    else dis.nonUguale++;
                }
            dis.tmp=' ';
            }       
        
            // An error is counted only when the guess matches no slot; a letter found in 2 slots
            // gives nonUguale 15, so no error.
            if(dis.nonUguale==17) 
            {
            dis.errori++;
            }
        
            // Must be reset each call, or mismatches from earlier guesses would add up and the
            // ==17 test would never fire again.
            dis.nonUguale=0;
            
            // Restarts the timer while ripristina[0] is 0; after azzera sets it to 1, repaints no
            // longer start it again.
            if(dis.ripristina[0]==0)
            {t2.start();}
            
            // Draws 17 markers on the baseline y=692, one per answer slot, under the letter row at
            // y=650; the gap between x=350 and x=450 matches the gap in the letter positions.
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));dis.offscreen.setColor(Color.black);dis.offscreen.drawString(" - ",50,692);
            dis.offscreen.drawString(" + ",100,692);
            dis.offscreen.drawString(" - ",150,692);
            dis.offscreen.drawString(" + ",200,692);
            dis.offscreen.drawString(" - ",250,692);
            dis.offscreen.drawString(" - ",300,692);
            dis.offscreen.drawString(" + ",350,692);
            dis.offscreen.drawString(" - ",450,692);
            dis.offscreen.drawString(" - ",500,692);
            dis.offscreen.drawString(" - ",550,692);
            dis.offscreen.drawString(" + ",600,692);
            dis.offscreen.drawString(" - ",650,692);
            dis.offscreen.drawString(" + ",700,692);
            dis.offscreen.drawString(" - ",750,692);
            dis.offscreen.drawString(" + ",800,692);
            dis.offscreen.drawString(" + ",850,692);
            dis.offscreen.drawString(" + ",900,692);
            
            // Each slot whose flag is 1 draws its fixed letter at a hand-placed x position; slots
            // not yet guessed leave only the marker visible.
            if(dis.parolaScoperta[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" P ",50,650);} 
            if(dis.parolaScoperta[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",95,650);} 
            if(dis.parolaScoperta[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",148,650);}  
            if(dis.parolaScoperta[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",198,650);}  
            if(dis.parolaScoperta[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" Z ",247,650);}  
            if(dis.parolaScoperta[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" Z ",297,650);} 
            if(dis.parolaScoperta[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",350,650);}        
            if(dis.parolaScoperta[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ",448,650);}              
            if(dis.parolaScoperta[8]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" C ",497,650);} 
            if(dis.parolaScoperta[9]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" H ",546,650);} 
            if(dis.parolaScoperta[10]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ",605,650);} 
            if(dis.parolaScoperta[11]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" F ",650,650);} 
            if(dis.parolaScoperta[12]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",699,650);} 
            if(dis.parolaScoperta[13]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",748,650);} 
            if(dis.parolaScoperta[14]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",800,650);} 
            if(dis.parolaScoperta[15]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" I ",855,650);} 
            if(dis.parolaScoperta[16]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",898,650);
            }     
        // Covers the whole 1030×748 area with the background and then the correct-answer banner,
        // hiding the letters just drawn; attendi=1 marks the waiting phase.
        if(dis.numeroLettere[0]==0)
        {
        dis.attendi=1;
        dis.offscreen.drawImage(dis.sfondo.img,0,0,1030,748,null);
        dis.offscreen.drawImage(dis.rispostaCorretta.img,30,220,953,200,null);
        }
    }
              /**
               * Returns the countdown fields to their starting values and clears attendi; setting
               * ripristina[0] keeps controllo from restarting the stopped timer.
               */
              public void azzera()
              {
                  this.tempo2=4;
                  this.attivoUna=0;
                  Disegna.ripristina[0]=1;
                  Disegna.attendi=0;
              }  
  @Override
  public void actionPerformed(ActionEvent e) 
  {
    tempo2--;
      if(Disegna.numeroLettere[0]==0)
      { 
      // Without this reset, tempo2 would already be far below -70 from the unsolved ticks and the
      // switch would happen at once; zeroing it starts a fresh delay.
      if (attivoUna==0) tempo2=0;
      attivoUna=1;
      
    // Counting from 0 on the first solved tick, tempo2 reaches -71 after 71 more ticks, about
    // 71×30 = 2130 ms of showing the banner.
    if (tempo2<-70)
       {
           // Clears this round's flag in domande and sets entry 1, handing control to the next
           // round.
           Disegna.domande[0]=0;
           Disegna.domande[1]=1;
           Disegna.i=0;
           // giaScoperto and lettere are shared by all rounds, so both must be zeroed before the
           // next round uses them; errori restarts at 0 too.
           for(;Disegna.i<17;Disegna.i++) Disegna.giaScoperto[Disegna.i]=0;
           Disegna.i=0;
           for(;Disegna.i<26;Disegna.i++) Disegna.lettere[Disegna.i]=0;
          Disegna.errori=0;
          // Stopping first means no further tick runs this block again after the hand-off.
          t2.stop();
          azzera(); 
       }
        
      }
  }
}
