package melmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ImmagineTest {

    @Test
    void caricaLaFiguraDalClasspath() {
        Immagine immagine = new Immagine("/immagini/rispostaCorretta.png", 30, 220, 953, 200);
        // The size is known without an observer only once the picture is fully loaded.
        assertEquals(953, immagine.img.getWidth(null));
        assertEquals(200, immagine.img.getHeight(null));
    }
}
