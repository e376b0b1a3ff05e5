package com.melvanix.handwriting;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

// CGameStarter.java  - The start command: runs MainActivity on the device of CDevice and plays the
// steps of the file named by -Dsteps (one a line), saying after each what it did.
// With no file it starts the game and writes one shot.
//==================================================================================================
public class CGameStarter extends CDevice
{
	@Test
	public void Play() throws Exception
		{
		String path = System.getProperty( "steps" );
		// Without -Dsteps, the game only starts and writes target/screens/start.png.
		List<String> steps = path == null ? Arrays.asList( "shot start" ) : Files.readAllLines( Paths.get( path ) );
		System.out.println( "start: " + State() );
		// Blank lines are skipped. Every other step prints its own report.
		for ( String step : steps )
			if ( !step.isBlank() )
				System.out.println( Step( step ) );
		}
}//############################################################
