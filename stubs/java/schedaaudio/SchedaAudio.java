/*
 * STAND-IN, not part of the game: a sound card for machines that have none. It is a
 * MixerProvider (registered in META-INF/services) whose one mixer hands out a Clip that reads the
 * whole stream on open and plays it into nothing. Only the members that Audio's calls reach answer;
 * any other throws UnsupportedOperationException. It is on the test classpath and on the README's
 * start command for a machine with no sound card, never in the jar.
 */
package schedaaudio;

import java.io.IOException;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SchedaAudio extends MixerProvider {

    static final Mixer.Info INFO = new Mixer.Info("Scheda audio finta", "melmezo", "plays into nothing", "1") { };

    final Mixer mixer = (Mixer) Proxy.newProxyInstance(Mixer.class.getClassLoader(), new Class<?>[] {Mixer.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "isLineSupported":
                        return ((Line.Info) args[0]).getLineClass() == Clip.class;
                    case "getMaxLines":
                        return AudioSystem.NOT_SPECIFIED;
                    case "getLine":
                        return nuovaClip();
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            });

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info == null || info == INFO) return mixer;
        throw new IllegalArgumentException("no such mixer: " + info);
    }

    static Clip nuovaClip() {
        boolean[] stato = new boolean[2]; // open, running
        return (Clip) Proxy.newProxyInstance(Clip.class.getClassLoader(), new Class<?>[] {Clip.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "open":
                            if (args == null || args.length != 1) throw new UnsupportedOperationException("open");
                            try (AudioInputStream stream = (AudioInputStream) args[0]) {
                                stream.readAllBytes();
                            } catch (IOException e) {
                                throw new IllegalArgumentException(e);
                            }
                            stato[0] = true;
                            return null;
                        case "start":
                            stato[1] = stato[0];
                            return null;
                        case "isOpen":
                            return stato[0];
                        case "isRunning":
                            return stato[1];
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
