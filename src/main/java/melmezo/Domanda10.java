/*
 * Runs the last letter-guessing round, with an 11-slot answer in risposta10 and its counter in
 * numeroLettere[9]. controllo(dis) processes the pending guess in tmp, updates parolaScoperta10
 * and the shared counters, and paints the markers, the revealed letters or the solved overlay into
 * dis.offscreen. A 30 ms Swing Timer drives actionPerformed, which holds the solved banner for
 * about two seconds. Instead of advancing domande to another round, it then sets Disegna.vittoria,
 * clears shared state, stops the timer and calls azzera.
 */
package melmezo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Domanda10 implements ActionListener{
    /**
     * Fires actionPerformed every 30 ms from construction onward.
     */
    Timer t2;
     int tempo2=4;
     /**
      * Guards the one-time reset of tempo2 to 0 on the first tick that sees the round solved.
      */
     int attivoUna=0;

    public Domanda10()
    {
    t2=new Timer (30,this);
    t2.start();
    }   
    public void controllo(Disegna dis)
    {
        // A space means no pending guess; the loop then runs nowhere and tmp is left as is.
        if(dis.tmp!=' '){
                dis.i=0;
            for(;dis.i<11;dis.i++)
                { 
                
                    if(dis.tmp==dis.risposta10[dis.i])
                    {
                        dis.parolaScoperta10[dis.i]=1;
                        // Decrements the remaining count only on a slot's first discovery, so
                        // repeating a letter cannot reach 0 early.
                        if(dis.giaScoperto[dis.i]==0)     
                        {
                            dis.numeroLettere[9]--; 
                        }
                        dis.giaScoperto[dis.i]=1;
                    }
                    else dis.nonUguale++;
                }
            dis.tmp=' ';
            }    
        
        
            // Counts an error only if the guess matched none of the 11 slots; a letter present
            // once gives nonUguale 10 and no error.
            if(dis.nonUguale==11) 
            {
            dis.errori++;
            }
        
            dis.nonUguale=0;
          // While ripristina[9] is 0, each repaint ensures the timer runs; azzera sets it to 1
          // after the round ends.
          if(dis.ripristina[9]==0)
            {t2.start();}   
        
            // Draws 11 slot markers on y=692 beneath the letter row at y=650; the larger step from
            // x=505 to x=610 lines up with the gap between x=500 and x=600 in the letters.
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));dis.offscreen.setColor(Color.black);dis.offscreen.drawString(" - ",210,692);
            dis.offscreen.drawString(" + ",250,692);
            dis.offscreen.drawString(" - ",305,692);
            dis.offscreen.drawString(" - ",357,692);
            dis.offscreen.drawString(" + ",400,692);
            dis.offscreen.drawString(" - ",455,692);        
            dis.offscreen.drawString(" - ",505,692);
            dis.offscreen.drawString(" - ",610,692);
            dis.offscreen.drawString(" + ",650,692);
            dis.offscreen.drawString(" - ",705,692);
            dis.offscreen.drawString(" - ",755,692);
            
            // Each revealed slot draws its fixed letter at a hand-set x position.
            if(dis.parolaScoperta10[0]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" W ",200,650);} 
            if(dis.parolaScoperta10[1]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ",250,650);} 
            if(dis.parolaScoperta10[2]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" S ",300,650);}  
            if(dis.parolaScoperta10[3]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" T ",350,650);}  
            if(dis.parolaScoperta10[4]==1){ 
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" E ",400,650);}  
            if(dis.parolaScoperta10[5]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" R ",450,650);} 
            if(dis.parolaScoperta10[6]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" N ",500,650);}        
            if(dis.parolaScoperta10[7]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" W ",600,650);}              
            if(dis.parolaScoperta10[8]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" A ",648,650);} 
            if(dis.parolaScoperta10[9]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",700,650);} 
            if(dis.parolaScoperta10[10]==1){
            dis.offscreen.setFont(new Font("algerian",Font.BOLD,60));
            dis.offscreen.setColor(Color.black);
            dis.offscreen.drawString(" L ",750,650);} 
            
        
        // When every slot is found, the full-size background and the correct-answer banner
        // overwrite the frame and attendi becomes 1.
        if(dis.numeroLettere[9]==0)
        {
        dis.attendi=1;
        dis.offscreen.drawImage(dis.sfondo.img,0,0,1030,748,null);
        dis.offscreen.drawImage(dis.rispostaCorretta.img,30,220,953,200,null);
        }
    }
          public void azzera()
          {
              Disegna.attendi=0;
              this.tempo2=4;
              this.attivoUna=0;
              Disegna.ripristina[9]=1;
          }  
  @Override
  public void actionPerformed(ActionEvent e) 
  {
    tempo2--;
      if(Disegna.numeroLettere[9]==0)
      {    
        // Zeroes tempo2 once, so the delay counts from the moment of solving rather than from
        // construction.
        if (attivoUna==0) tempo2=0;
        attivoUna=1;  
      
    // 71 ticks after the first solved tick, tempo2 is -71; at 30 ms per tick that is about 2.1 s.
    if (tempo2<-70)
       {
        // Clears this round's domande entry and sets vittoria instead of enabling another round.
        Disegna.domande[9]=0;
        Disegna.vittoria=1;
         Disegna.i=0;
        // Zeroes 20 giaScoperto entries and all 26 lettere entries, both shared with the other
        // rounds.
        for(;Disegna.i<20;Disegna.i++) Disegna.giaScoperto[Disegna.i]=0;
        Disegna.i=0;
        for(;Disegna.i<26;Disegna.i++) Disegna.lettere[Disegna.i]=0;
        Disegna.vittoria=1;
        // Stops the timer before azzera so this branch does not repeat on later ticks.
        t2.stop();
        azzera();
       }
     
      }
  }
}
