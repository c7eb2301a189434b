package tum.cms.sim.momentumV2.infrastructure.sound;

public class SoundManager {

	
	/** The end simulation sound name. */
	private static String endSimulationSoundName = "endSimulation.mp3";
	
	public SoundManager(){
		
	}
	
	/**
	 * Passes the fixed file name. The call has no audible effect while playSound stays empty.
	 */
	public void playEndSimulationSound(){
		this.playSound(endSimulationSoundName);
	}
	
	
	/**
	 * Play sound; sound output is currently disabled, so this does nothing.
	 *
	 * @param soundId the sound id
	 */
	private void playSound(String soundId){
	}
}
