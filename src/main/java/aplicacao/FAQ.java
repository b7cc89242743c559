/*
 * Shows a dropdown of error codes and answers the chosen one with a fixed troubleshooting message.
 */
package aplicacao;

import javax.swing.JOptionPane;

public class FAQ {
	
	/**
	 * Choices offered in the dropdown; faqTela passes the first one as the preselected value.
	 */
	String[] opcionT = {"000","001", "002", "003", "004", "005", "006", "007"};
	public void faqTela() {
		// With a selection array, showInputDialog returns the chosen element as an Object, hence
		// the cast; it returns null on cancel.
		String opcionC = (String) JOptionPane.showInputDialog(null,
				"Escolha o Error que encontra na sua maquina", "Opcao",
                JOptionPane.INFORMATION_MESSAGE, null, opcionT,
                opcionT[0]);
		if(opcionC == null) return; // cancelled or closed
	
		
		// Codes 001 to 007 each show one message; "000", the preselected entry, has no case, so
		// choosing it closes without any reply.
		switch (opcionC) {
	        case "001":
	            JOptionPane.showMessageDialog(null, "Para corrigir o Error 001, reinicie o roteador e verifique a conexão com a internet.");
	            break;
	        case "002":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 002, atualize o software para a versão mais recente disponível.");
	            break;
	        case "003":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 003, verifique se todos os cabos estão corretamente conectados.");
	            break;
	        case "004":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 004, limpe o cache do navegador e tente acessar novamente.");
	            break;
	        case "005":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 005, desinstale e reinstale o aplicativo problemático.");
	            break;
	        case "006":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 006, ajuste as configurações de segurança do firewall para permitir o acesso.");
	            break;
	        case "007":
	        	JOptionPane.showMessageDialog(null, "Para corrigir o Error 007, certifique-se de que os drivers do dispositivo estão atualizados.");
	            break;
	        
		}
		
	}
		
}
