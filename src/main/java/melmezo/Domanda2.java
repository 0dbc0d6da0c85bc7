/*
 * Runs the second letter-guessing round, with a 12-slot answer in risposta2 and its remaining-slot
 * count in numeroLettere[1]. controllo(dis) is called on each repaint with the Disegna instance.
 * It checks the pending guess in tmp, updates parolaScoperta2, giaScoperto and errori, and draws
 * the markers, the revealed letters or the solved overlay into dis.offscreen. A 30 ms Swing Timer
 * drives actionPerformed; once the count reaches 0, it waits about two seconds and then hands off
 * from domande[1] to domande[2]. After clearing the shared guess state, it stops the timer and
 * calls azzera.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda2 implements ActionListener{
    /**
     * Created and started in the constructor with a 30 ms period; it drives actionPerformed.
     */
    Timer t2;
     /**
      * Tick counter that only matters after the round is solved; before that it just decreases.
      */
     int tempo2=4;
     /**
      * Marks that tempo2 has already been zeroed for the solved phase.
      */
     int attivoUna=0;

    public Domanda2()
    {
     t2=new Timer (30,this);
     t2.start();   
    }   
    public void controllo(Disegna dis)
    {
            // tmp holds the latest guessed character; a space means there is nothing to process
            // this call.
            if(dis.tmp!=' '){
                dis.i=0;
            for(;dis.i<12;dis.i++)
                { 
                
                    if(dis.tmp==dis.risposta2[dis.i])
                    {
                        dis.parolaScoperta2[dis.i]=1;
                        // The remaining count drops only the first time a slot is matched, so a
                        // repeated guess cannot reach 0 early.
                        if(dis.giaScoperto[dis.i]==0)     
                        {
                            dis.numeroLettere[1]--;     
                        }
                        dis.giaScoperto[dis.i]=1;
                    }
                    else dis.nonUguale++;
                }
            // Clearing tmp keeps the same guess from being counted again on the next repaint.
            dis.tmp=' ';
            }       
        
            // Counts an error only if the guess matched none of the 12 slots; for example, a
            // letter present in 2 slots leaves nonUguale at 10, so no error is added.
            if(dis.nonUguale==12) 
            {
            dis.errori++;
            }
        
            // Reset every call so mismatch counts from separate guesses never add up.
            dis.nonUguale=0;   
            
            // Starts the timer while ripristina[1] is 0; azzera sets it to 1, so the timer stays
            // stopped after the hand-off.
            if(dis.ripristina[1]==0)
            {t2.start();}
            
            // Draws 12 markers on y=692, one under each letter slot at y=650; the wider steps,
            // such as 305 to 400, line up with the gaps in the letter positions.
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));dis.offscreen.setColor(Color.black);dis.offscreen.drawString(" - ",160,692);
            dis.offscreen.drawString(" + ",200,692);
            dis.offscreen.drawString(" - ",255,692);
            dis.offscreen.drawString(" - ",305,692);
            dis.offscreen.drawString(" + ",400,692);
            dis.offscreen.drawString(" - ",450,692);        
            dis.offscreen.drawString(" - ",550,692);
            dis.offscreen.drawString(" + ",600,692);
            dis.offscreen.drawString(" - ",655,692);
            dis.offscreen.drawString(" - ",707,692);
            dis.offscreen.drawString(" - ",760,692);
            dis.offscreen.drawString(" - ",805,692);
            
            
            // Each slot flagged as found draws its fixed letter at a hand-set x coordinate.
            if(dis.parolaScoperta2[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" H ",150,650);} 
            if(dis.parolaScoperta2[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",198,650);} 
            if(dis.parolaScoperta2[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",250,650);}  
            if(dis.parolaScoperta2[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",300,650);}  
            if(dis.parolaScoperta2[4]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",400,650);}  
            if(dis.parolaScoperta2[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" F ",450,650);} 
            if(dis.parolaScoperta2[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" M ",550,650);}        
            if(dis.parolaScoperta2[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" O ",600,650);}              
            if(dis.parolaScoperta2[8]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",650,650);} 
            if(dis.parolaScoperta2[9]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ",700,650);} 
            if(dis.parolaScoperta2[10]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" H ",750,650);} 
            if(dis.parolaScoperta2[11]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ",800,650);}                 
        
        
        // On completion, the background and the correct-answer image are drawn over everything
        // painted above, and attendi is set to 1.
        if(dis.numeroLettere[1]==0)
        {
        dis.attendi=1;
        dis.offscreen.drawImage(dis.sfondo.img,0,0,1030,748,null);
        dis.offscreen.drawImage(dis.rispostaCorretta.img,30,220,953,200,null);
        }
    }
          /**
           * Restores the countdown fields, clears attendi and sets ripristina[1] so controllo
           * stops restarting the timer.
           */
          public void azzera()
          {
              Disegna.attendi=0;
              this.tempo2=4;
              this.attivoUna=0;
              Disegna.ripristina[1]=1;
          }  
  @Override
  public void actionPerformed(ActionEvent e) 
  {
    tempo2--;
      if(Disegna.numeroLettere[1]==0)
      { if (attivoUna==0) tempo2=0; 
      attivoUna=1;
      
    // From 0, 71 more ticks bring tempo2 to -71, roughly 2.1 s at 30 ms each.
    if (tempo2<-70)
       {Disegna.domande[1]=0;
        Disegna.domande[2]=1;
         Disegna.i=0;
        // Clears 18 giaScoperto entries and all 26 lettere entries, which the rounds share, and
        // resets errori before the next round.
        for(;Disegna.i<18;Disegna.i++) Disegna.giaScoperto[Disegna.i]=0;
        Disegna.i=0;
        for(;Disegna.i<26;Disegna.i++) Disegna.lettere[Disegna.i]=0;
        Disegna.errori=0;
        // Stopped before azzera so no later tick repeats the hand-off.
        t2.stop();
        azzera();
       }
         
      }
  }
}
